/*
 * Stand-in for the ui library's screen density handed to an ArrangementSpec.
 */
package unnamed;

public interface Density {
}
