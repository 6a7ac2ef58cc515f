/*
 * Stand-in for the animation library's Animatable, kept plain: its value is a state, and set
 * (snapTo) moves it there at once.
 */
package unnamed;

public final class AnimatedValue {
    private final MutableState state;

    public AnimatedValue(Object initial) {
        state = new MutableState(initial);
    }

    public Object getValue() {
        return state.getValue();
    }

    public void set(Object value) {
        state.setValue(value);
    }
}
