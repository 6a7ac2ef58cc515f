/*
 * Stand-in for the material library's badge drawing, as plain views: a dot of the given size in
 * dp, or the count in a label of the given width and height ("999+" past 999).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class BadgeUi {
    private BadgeUi() {
    }

    public static void drawDot(BadgeStyle style, float size, UiModifier modifier, Composer composer, int flags) {
        View dot = new View(composer.target.getContext());
        dot.setBackgroundColor(Colors.argb(style.containerColor));
        int px = dp(dot, size);
        composer.target.addView(dot, new ViewGroup.LayoutParams(px, px));
    }

    public static void drawCount(String count, boolean overflow, float width, BadgeStyle style, float height,
            UiModifier modifier, Composer composer, int flags) {
        TextView label = new TextView(composer.target.getContext());
        label.setText(overflow ? "999+" : count);
        label.setBackgroundColor(Colors.argb(style.containerColor));
        label.setTextColor(Colors.argb(style.contentColor));
        composer.target.addView(label, new ViewGroup.LayoutParams(dp(label, width), dp(label, height)));
    }

    /** One digit fits a round badge; each further digit (up to "999+") widens it by half the height. */
    public static float countWidth(float height, int count) {
        int digits = count >= 1000 ? 4 : String.valueOf(count).length();
        return height + (digits - 1) * height / 2;
    }

    private static int dp(View view, float value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
