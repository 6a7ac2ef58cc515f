/*
 * Stand-in for the animation library's spring(): no bounce, medium stiffness (1500).
 */
package unnamed;

public final class SpringSpecs {
    private SpringSpecs() {
    }

    public static SpringSpec create(Object visibilityThreshold) {
        return new SpringSpec(1f, 1500f, visibilityThreshold);
    }
}
