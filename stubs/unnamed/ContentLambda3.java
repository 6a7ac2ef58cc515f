/*
 * Stand-in for a dialog's content lambda (kind 5): it composes the block it wraps.
 */
package unnamed;

public final class ContentLambda3 implements Transform {
    public final int kind;
    public Transform transform;

    public ContentLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object flags) {
        return transform.apply(composer, flags);
    }
}
