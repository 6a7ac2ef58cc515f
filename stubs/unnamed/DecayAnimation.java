/*
 * Stand-in for the animation library's decay animation spec.
 */
package unnamed;

public interface DecayAnimation {
}
