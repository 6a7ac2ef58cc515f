/*
 * Stand-in for the visibility threshold a shared spring is built with (kind 7).
 */
package unnamed;

public final class NoopModel {
    public final int kind;

    public NoopModel(int kind) {
        this.kind = kind;
    }
}
