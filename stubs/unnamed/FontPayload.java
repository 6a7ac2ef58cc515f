/*
 * Stand-in for the font library's payload type that WoffRange implements. It declares nothing.
 */
package unnamed;

public interface FontPayload {
}
