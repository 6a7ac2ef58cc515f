/*
 * Stand-in for the initializers of the lazy values FontInitializer makes (kinds 8 and 9); nothing
 * reads those values, and each initializer answers a fresh lock object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0<Object> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Object();
    }
}
