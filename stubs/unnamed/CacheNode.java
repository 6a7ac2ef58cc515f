/*
 * Stand-in for the ui library's list cell of handed-out typefaces.
 */
package unnamed;

public final class CacheNode {
    public final int kind;
    public LookupResult result;
    public CacheNode next;
    public Object payload;

    public CacheNode(int kind) {
        this.kind = kind;
    }
}
