/*
 * Settings screen example: does the host's part on Robolectric. It builds and resumes
 * FontSettingsActivity, prints the texts on screen, clicks "选择", answers the document request
 * with a copy of DejaVu Sans made for the run, and prints the texts again once the import's apply
 * request has its answer. Run by src/example/run settings.
 */
package com.peltenia.ofont.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltenia.ofont.FontSettingsActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreen {
    static List<TextView> views(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void open() throws Exception {
        FontSettingsActivity activity = Robolectric.buildActivity(FontSettingsActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        List<TextView> shown = views(decor, new ArrayList<>());
        System.out.println("screen: " + shown.stream().map(TextView::getText).toList());

        shown.stream().filter(view -> view.getText().toString().equals("选择")).findFirst().orElseThrow().performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("document request: " + request.intent);
        File font = new File(activity.getCacheDir(), "DejaVuSans.ttf");
        Files.copy(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), font.toPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        System.out.println("picked: " + font);

        // The import runs on the IO dispatcher; the apply request then polls on the main looper's clock.
        for (int i = 0; i < 2000 && views(decor, new ArrayList<>()).size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(5);
        }
        System.out.println("screen: " + views(decor, new ArrayList<>()).stream().map(TextView::getText).toList());
    }
}
