/*
 * Stand-in for the animation library's easing: maps a step to the step the curve expects.
 */
package unnamed;

public interface Curve {
    float evaluate(float value);
}
