/*
 * Stand-in for a selectable row's leading radio button: checked when the row is selected.
 */
package unnamed;

import android.widget.RadioButton;

public final class ContentArgs implements Transform {
    public Phase phase;
    public boolean selected;
    public boolean enabled;
    public Config config;

    @Override
    public Object apply(Object composer, Object flags) {
        Composer c = (Composer) composer;
        RadioButton button = new RadioButton(c.target.getContext());
        button.setChecked(selected);
        button.setEnabled(enabled);
        button.setClickable(false);
        c.target.addView(button);
        return UnitValue.INSTANCE;
    }
}
