/*
 * Stand-in for the ui library's font family interceptor: may put another family in its place.
 */
package unnamed;

public interface KeyResolver {
    FontKey resolve(FontKey key);
}
