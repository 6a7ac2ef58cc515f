/*
 * Base node holding an owner callback; notifyOwner passes this node to the callback when one is
 * set, and subclasses define update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DelegatingNode {
    public Function1<Object, Object> owner;

    /**
     * Overridable, and notifyOwner reads the owner through this getter rather than the field.
     */
    public Function1<Object, Object> getOwner() {
        return owner;
    }

    /**
     * 若有持有者回调，则以本节点调用它。
     */
    public final void notifyOwner() {
        Function1<Object, Object> callback = getOwner();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setOwner(NodeLambda value) {
        owner = value;
    }

    public abstract void update(NodeInput input);

}
