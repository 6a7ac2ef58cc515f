/*
 * Stand-in for the Compose runtime's mutableStateOf.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState createState(Object value) {
        return new MutableState(value);
    }
}
