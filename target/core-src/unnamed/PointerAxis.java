/*
 * Int-valued axis identifier that is compared and hashed by its value alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PointerAxis {
    public static final PointerAxis of(int i) {
        var uniqueIdentifier = new PointerAxis();
        uniqueIdentifier.value = i;
        // The fence keeps the value store ahead of any store that publishes the new instance.
        VarHandle.storeStoreFence();
        return uniqueIdentifier;
    }

    public int value;

    @Override
    public final boolean equals(Object other) {
        // Two instances with the same value are equal, matching hashCode below.
        return other instanceof PointerAxis && this.value == ((PointerAxis) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ")");
    }
}
