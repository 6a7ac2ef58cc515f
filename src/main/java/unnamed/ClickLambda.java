package unnamed;

/** The font file row's action: asks the picker for a font document. */
public final class ClickLambda implements Callback {
    public final int kind;
    public FilePicker target;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        target.launch();
        return UnitValue.INSTANCE;
    }
}
