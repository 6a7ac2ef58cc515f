/*
 * Stand-in for Kotlin's lazy holder: keeps its initializer until the value is asked for.
 */
package unnamed;

public final class LazyHolder {
    public final ActivityInitializer initializer;

    public LazyHolder(ActivityInitializer initializer) {
        this.initializer = initializer;
    }
}
