/*
 * Stand-in for the foundation library's scroll delta handed to a ScrollObserver.
 */
package unnamed;

public class ScrollAmount {
}
