/*
 * Stand-in for the ui library's TypefaceRequest: context, family, weight, style and synthesis,
 * equal when all are.
 */
package unnamed;

import java.util.Objects;

public final class LookupRequest {
    public final TextContext context;
    public final FontKey key;
    public final int weight;
    public final int style;
    public final Object synthesis;

    public LookupRequest(TextContext context, FontKey key, int weight, int style, Object synthesis) {
        this.context = context;
        this.key = key;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        // Family and context match by identity here; the library's data class compares them with
        // equals.
        return other instanceof LookupRequest && ((LookupRequest) other).key == key && ((LookupRequest) other).weight == weight
                && ((LookupRequest) other).style == style && ((LookupRequest) other).context == context
                && Objects.equals(((LookupRequest) other).synthesis, synthesis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(key), weight, style, System.identityHashCode(context), synthesis);
    }
}
