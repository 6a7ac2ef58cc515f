/*
 * Stand-in for the ui library's semantics node, with the configuration it was built from.
 */
package unnamed;

public final class SemanticsNode {
    public SemanticsConfig config;
}
