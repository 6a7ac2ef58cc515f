/*
 * Stand-in for the ui library's font family resolver state: its typeface cache engine and the
 * list of typefaces it has handed out, newest first.
 */
package unnamed;

public final class SnapshotStateObject {
    public Object store;
    public CacheNode head;
}
