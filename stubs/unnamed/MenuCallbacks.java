/*
 * Stand-in for AndroidX's MenuHostHelper: the menu providers added to the activity.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuCallbacks {
    public final int kind;
    public CopyOnWriteArrayList listeners;

    public MenuCallbacks(int kind) {
        this.kind = kind;
    }
}
