/*
 * Stand-in for the density a settle animation reads; it is a Density.
 */
package unnamed;

public interface DensityScope extends Density {
}
