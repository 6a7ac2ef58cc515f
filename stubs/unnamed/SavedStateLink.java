/*
 * Stand-in for AndroidX's SavedStateRegistryController (kind 17) and SavedStateRegistry (kind 16),
 * both over one core: providers are looked up and registered by key, each key once.
 */
package unnamed;

public final class SavedStateLink {
    public final int kind;
    public SavedStateCore core;
    public SavedStateLink registry;

    public SavedStateLink(int kind) {
        this.kind = kind;
    }

    public Object getProvider(String key) {
        synchronized (core.lock) {
            return core.providers.get(key);
        }
    }

    public void registerProvider(String key, Object provider) {
        synchronized (core.lock) {
            if (core.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            core.providers.put(key, provider);
        }
    }
}
