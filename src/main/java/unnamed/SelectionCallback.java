package unnamed;

/** A face row's click: the selection state takes the face's spec weight. */
public final class SelectionCallback implements Callback {
    public final int kind;
    public FontSpec spec;
    public State state;

    public SelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ((MutableState) state).setValue(spec.weight);
        return UnitValue.INSTANCE;
    }
}
