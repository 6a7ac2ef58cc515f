/*
 * Stand-in for the ui library's value that a ValueKey wraps; keys compare it with equals.
 */
package unnamed;

public class LabelValue {
}
