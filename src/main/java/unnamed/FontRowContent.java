package unnamed;

import android.widget.Button;

/** The font file row's action button: its label in the measured size and colour, clicking through to the callback. */
public final class FontRowContent implements Transform {
    public final int kind;
    public String label;
    public Callback callback;
    public boolean enabled;
    public Measure measure;
    public Family family;
    public ComposableFn icon;

    public FontRowContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object flags) {
        Composer c = (Composer) composer;
        icon.apply(c, 0);
        Button button = new Button(c.target.getContext());
        button.setText(label);
        button.setTypeface(family.typeface);
        button.setTextSize(measure.textSize);
        button.setTextColor(Colors.argb(measure.color));
        button.setEnabled(enabled);
        button.setOnClickListener(view -> callback.invoke(null));
        c.target.addView(button);
        return UnitValue.INSTANCE;
    }
}
