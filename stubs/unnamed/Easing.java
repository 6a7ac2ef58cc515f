/*
 * Stand-in for the animation library's Easing: maps a fraction from 0 to 1.
 */
package unnamed;

public interface Easing {
    float transform(float fraction);
}
