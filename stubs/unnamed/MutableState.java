/*
 * Stand-in for the Compose runtime's MutableState. Writing a different value runs a
 * PendingPostRunner, which posts a recomposition to every live MessageHandler.
 */
package unnamed;

import java.util.Objects;

public final class MutableState implements State, Listener {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            new PendingPostRunner().run();
        }
    }
}
