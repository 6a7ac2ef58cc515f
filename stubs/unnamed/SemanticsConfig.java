/*
 * Stand-in for the ui library's semantics configuration: the properties a node carries.
 */
package unnamed;

public final class SemanticsConfig {
    public final PropertyMap properties = new PropertyMap();
}
