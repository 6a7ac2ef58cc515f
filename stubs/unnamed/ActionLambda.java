/*
 * Stand-in for a dialog's dismiss action (kind 9): it hides the dialog by setting its shown state
 * to false.
 */
package unnamed;

public final class ActionLambda implements Callback {
    public final int kind;
    public MutableState state;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
