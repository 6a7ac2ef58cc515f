/*
 * Stand-in for AndroidX's ContextAwareHelper: the listeners waiting for a context, and the
 * activity once it has one.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerHelper {
    public CopyOnWriteArraySet listeners;
    public ComponentActivityBase activity;
}
