/*
 * Stand-in for the ui library's owner of alignment lines, the base of LayoutHost.
 */
package unnamed;

public interface LayoutBase {
}
