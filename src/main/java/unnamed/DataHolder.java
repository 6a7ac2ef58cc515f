/*
 * Holds a public name, callback and listener for other code to set.
 */
package unnamed;

public final class DataHolder extends BaseModel {
    public String name;

    public Callback callback;
    public Listener listener;
}
