/*
 * Stand-in for the ui library's TextStyle: the text size in sp and the text colour.
 */
package unnamed;

import android.widget.TextView;

public final class Style {
    public final float size;
    public final ColorValue color;

    public Style(float size, ColorValue color) {
        this.size = size;
        this.color = color;
    }

    void applyTo(TextView view) {
        view.setTextSize(size);
        view.setTextColor(color.argb());
    }
}
