/*
 * Defines NONE as 0; loading the class creates two lazy values.
 */
package unnamed;

public abstract class FontInitializer {
    public static final int NONE;

    static {
        NONE = 0;
        BaseModel.lazyOf(new ProviderLambda(8));
        BaseModel.lazyOf(new ProviderLambda(9));
    }
}
