/*
 * Stand-in for the ui library's TypefaceResult: the typeface found.
 */
package unnamed;

public final class LookupResult {
    public final Object value;

    public LookupResult(Object value) {
        this.value = value;
    }
}
