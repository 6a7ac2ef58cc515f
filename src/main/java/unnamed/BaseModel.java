/*
 * Shared base of the app's plain model classes, and home of the static helpers they call. Here:
 * reading a variable font's weight axis from its fvar table, and the stand-ins for the Compose
 * helpers the settings rows call: composableLambda wraps a block with its key, and renderPicker
 * draws a list row as plain views (a label and subtitle TextView between the leading and trailing
 * content, the whole row clicking through to its callback); and Kotlin's lazy, lazyOf.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import kotlin.jvm.functions.Function0;

public class BaseModel {

    private static final int TAG_FVAR = 0x66766172;
    private static final int TAG_WGHT = 0x77676874;

    /**
     * Returns the wght axis of the font's fvar table, its Fixed 16.16 values turned into floats,
     * or null when the font has no such axis or cannot be read.
     */
    public static FontWeightAxis readWeightAxis(File file) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
            int record = FontFiles.findTable(buf, 0, TAG_FVAR);
            if (record < 0) {
                return null;
            }
            int table = buf.getInt(record + 8);
            int axes = table + (buf.getShort(table + 4) & 0xFFFF);
            int axisCount = buf.getShort(table + 8) & 0xFFFF;
            int axisSize = buf.getShort(table + 10) & 0xFFFF;
            for (int i = 0; i < axisCount; i++) {
                int axis = axes + axisSize * i;
                if (buf.getInt(axis) == TAG_WGHT) {
                    FontWeightAxis weight = new FontWeightAxis();
                    weight.minimum = buf.getInt(axis + 4) / 65536f;
                    weight.defaultValue = buf.getInt(axis + 8) / 65536f;
                    weight.maximum = buf.getInt(axis + 12) / 65536f;
                    return weight;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static ComposableFn composableLambda(int key, Transform block, Composer composer) {
        return new ComposableFn(key, block);
    }

    public static void renderPicker(ColorValue colors, String label, Style labelStyle, String subtitle, Style subtitleStyle,
            ComposableFn leading, ComposableFn trailing, Family family, Density density, Callback onClick,
            PickerOptions options, boolean enabled, Composer composer, int flags, int flags2, int defaults) {
        LinearLayout row = new LinearLayout(composer.target.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        composer.target.addView(row);
        composer.target = row;
        if (leading != null) {
            leading.apply(composer, 0);
        }
        LinearLayout texts = new LinearLayout(row.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView labelView = new TextView(row.getContext());
        labelView.setText(label);
        labelView.setTypeface(family.typeface);
        labelStyle.applyTo(labelView);
        texts.addView(labelView);
        if (subtitle != null) {
            TextView subtitleView = new TextView(row.getContext());
            subtitleView.setText(subtitle);
            subtitleStyle.applyTo(subtitleView);
            texts.addView(subtitleView);
        }
        if (trailing != null) {
            trailing.apply(composer, 0);
        }
        composer.target = (ViewGroup) row.getParent();
        if (onClick != null) {
            row.setOnClickListener(view -> onClick.invoke(null));
        }
        row.setEnabled(enabled);
    }

    public static kotlin.Lazy<Object> lazyOf(Function0<Object> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
