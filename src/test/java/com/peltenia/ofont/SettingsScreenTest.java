/*
 * Robolectric tests of FontSettingsActivity, driven through its views. TextViews are found by
 * their text, pick answers the document-open request with a cache file, and await idles the main
 * looper in 250 ms steps until an expected text appears. The tests cover importing one font and
 * then a failing file, choosing one face of a built collection, and FlingController's overscroll
 * arithmetic.
 */
package com.peltenia.ofont;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FlingController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * setup() takes a fresh activity through create, start, resume and visible for each test
     * instance.
     */
    final FontSettingsActivity activity = Robolectric.buildActivity(FontSettingsActivity.class).setup().get();

    /**
     * Depth-first collection of every TextView under the view; Buttons are included, since Button
     * extends TextView.
     */
    List<TextView> views(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(activity.getWindow().getDecorView(), new ArrayList<>())) texts.add(view.getText().toString());
        return texts;
    }

    View view(String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getText().toString().equals(text)) return view;
        }
        throw new AssertionError(text + " not in " + texts());
    }

    /** Clicks the file row's action and answers the document request with the given bytes. */
    void pick(String action, String name, byte[] data) throws Exception {
        view(action).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), data);
        // receiveResult needs the very intent that was started in order to route the result back
        // to the activity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Lets the bridge's IO work and its polling (on the main looper's clock) run until the text shows. */
    void await(String text) throws Exception {
        // At most 2000 rounds of 250 ms of looper time, about 500 s on the simulated clock; the
        // short real sleeps let background IO threads make progress.
        for (int i = 0; i < 2000 && !texts().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(5);
        }
        assertTrue(text + " not in " + texts(), texts().contains(text));
    }

    @Test
    public void screenShowsTheFontRowImportsAPickedFontAndShowsFailures() throws Exception {
        // Before any pick, the row shows its empty-state text and its initial action label.
        assertTrue(texts().containsAll(List.of("尚未选择字体文件", "选择")));
        pick("选择", "DejaVuSans.ttf", Files.readAllBytes(AppSideTest.SANS.toPath()));
        // The file name appearing means the import has gone through.
        await("DejaVuSans.ttf");
        // With a font installed, the row shows its MIME type and a changed action label, which the
        // second pick clicks.
        assertTrue(texts().containsAll(List.of("font/ttf", "更换")));
        // With no startSystemUi in this test, the screen shows this failure text after the import.
        assertTrue(texts().contains("系统界面没有响应模块的请求, 请在 Lsposed 管理器中勾选并重启系统界面后重试"));

        // A non-font pick shows the import failure text while the earlier font's name stays on
        // screen.
        pick("更换", "notes.ttf", "not a font at all".getBytes());
        await("导入字体失败：不支持的字体格式");
        assertTrue(texts().contains("DejaVuSans.ttf"));
    }

    @Test
    public void collectionShowsOneRowPerFaceAndPickingOneImportsIt() throws Exception {
        byte[] bold = Files.readAllBytes(AppSideTest.BOLD.toPath());
        // Built with AppSideTest.collection from the regular and bold faces.
        pick("选择", "DejaVu.ttc", AppSideTest.collection(Files.readAllBytes(AppSideTest.SANS.toPath()), bold));
        await("Bold");
        // One row per face, each showing the shared family name, so that text appears twice; the
        // click below goes to the Bold text's grandparent, the face row.
        assertEquals(2, texts().stream().filter("DejaVu Sans"::equals).count());
        ((View) view("Bold").getParent().getParent()).performClick();
        // Choosing the face installs it and shows the joined status name, after which the face
        // rows are gone.
        await("DejaVu.ttc · DejaVu Sans · Bold");
        assertFalse(texts().contains("Bold"));
    }

    /** An overscroll step in the value's own direction moves it on; only a step back past zero resets it. */
    @Test
    public void flingStepInTheValuesOwnDirectionMovesIt() {
        // The change callback does nothing here; only the returned amounts and the velocity are
        // checked.
        FlingController controller = new FlingController(0f, value -> null);
        controller.setVelocity(2f);
        // A step of 10 in the positive direction is consumed whole, and the velocity goes from 2
        // to 5.2.
        assertEquals(10f, controller.consumeDelta(10f, 10f), 0f);
        assertEquals(5.2f, controller.getVelocity(), 1e-5f);
        // The step of -100 crosses zero, so the velocity resets to 0, and the amount returned is
        // -5.2 / 0.4 / 0.48 ≈ -27.083.
        assertEquals(-5.2f / 0.4f / 0.48f, controller.consumeDelta(-100f, 10f), 1e-3f);
        assertEquals(0f, controller.getVelocity(), 0f);
    }
}
