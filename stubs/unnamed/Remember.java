/*
 * Stand-in for the Compose runtime's rememberUpdatedState: one state kept in a slot, set to the
 * newest value on each pass.
 */
package unnamed;

public final class Remember {
    private Remember() {
    }

    public static MutableState rememberState(Object value, Composer composer) {
        Object slot = composer.nextSlot();
        if (!(slot instanceof MutableState)) {
            slot = new MutableState(value);
            composer.updateValue(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }
}
