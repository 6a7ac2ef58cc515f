/*
 * Stand-in for the runtime's base of queued entries, which TimedTask extends. It declares nothing.
 */
package unnamed;

public class BaseEntry {
}
