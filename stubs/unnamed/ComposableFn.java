/*
 * Stand-in for the Compose runtime's ComposableLambda: a keyed block run with the composer.
 */
package unnamed;

public final class ComposableFn implements Transform {
    public final int key;
    public final Transform block;

    public ComposableFn(int key, Transform block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object apply(Object composer, Object flags) {
        return block.apply(composer, flags);
    }
}
