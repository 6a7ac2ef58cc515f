/*
 * Stand-in for the ui library's Modifier: then chains another modifier after this one.
 */
package unnamed;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        return other == null ? this : new Chain(this, other);
    }

    /** Two modifiers, outer first. */
    final class Chain implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
