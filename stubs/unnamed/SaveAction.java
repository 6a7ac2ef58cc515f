/*
 * Stand-in for a selectable row's click: runs the newest click callback while the row is enabled.
 */
package unnamed;

public final class SaveAction implements Callback {
    public MutableState state;
    public boolean enabled;

    @Override
    public Object invoke(Object arg) {
        if (enabled) {
            ((Callback) state.getValue()).invoke(arg);
        }
        return UnitValue.INSTANCE;
    }
}
