/*
 * Stand-in for the ui library's platform context a typeface is resolved for.
 */
package unnamed;

public interface TextContext {
}
