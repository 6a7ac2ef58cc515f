/*
 * Stand-in for a selectable row's trailing mark: a check in the primary colour when selected.
 */
package unnamed;

import android.widget.TextView;

public final class TitleArgs implements Transform {
    public Phase phase;
    public boolean selected;
    public boolean enabled;
    public Config config;

    @Override
    public Object apply(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (selected) {
            TextView mark = new TextView(c.target.getContext());
            mark.setText("✓");
            mark.setTextColor(Colors.argb(config.primaryColor));
            c.target.addView(mark);
        }
        return UnitValue.INSTANCE;
    }
}
