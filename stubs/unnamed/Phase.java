/*
 * Stand-in for the material library's list item alignment phase.
 */
package unnamed;

public enum Phase {
    Start
}
