/*
 * Stand-in for the ui library's style value, the second slot of a PairKey; compared with equals.
 */
package unnamed;

public class StyleValue {
}
