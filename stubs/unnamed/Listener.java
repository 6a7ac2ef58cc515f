/*
 * Stand-in for the value a section watches: Sections.show reads the message it shows from it.
 */
package unnamed;

public interface Listener {
    Object getValue();
}
