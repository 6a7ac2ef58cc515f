/*
 * Stand-in for the ui library's layer a coordinator draws in.
 */
package unnamed;

public interface OwnedLayer {
}
