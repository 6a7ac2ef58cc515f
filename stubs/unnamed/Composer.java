/*
 * Stand-in for the Compose runtime's Composer, kept to what the first-commit lambdas call. A pass
 * reads remembered values from one flat slot list in call order (nextSlot, changed,
 * changedInstance), so they survive recompositions while the order holds. It never skips:
 * shouldExecute always answers true and each pass rebuilds the views under owner; target is the
 * group the render helpers add their views to. Groups only mark the code. consume answers a composition local, worked out once per composer.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Function;

public final class Composer {
    public final MessageHandler owner;
    private final ArrayList<Object> slots = new ArrayList<>();
    private final HashMap<Object, Object> locals = new HashMap<>();
    private int slot;
    public ViewGroup target;

    public Composer(MessageHandler owner) {
        this.owner = owner;
    }

    void startPass() {
        slot = 0;
        owner.removeAllViews();
        target = owner;
    }

    public boolean shouldExecute(int changedBit, boolean mayRun) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
    }

    public void startReplaceGroup(int key) {
    }

    public void endGroup(boolean unused) {
    }

    public Object nextSlot() {
        if (slot == slots.size()) {
            slots.add(ComposerSlots.EMPTY);
        }
        return slots.get(slot++);
    }

    public void updateValue(Object value) {
        slots.set(slot - 1, value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(nextSlot(), value)) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public Object consume(Function<Composer, Object> local) {
        return locals.computeIfAbsent(local, key -> local.apply(this));
    }
}
