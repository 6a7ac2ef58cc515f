/*
 * Stand-in for the ui library's content wrapper of a composition owner: composes the content.
 */
package unnamed;

public final class AnimationHolder {
    public void animate(MessageHandler view, Transform content, Composer composer, int flags) {
        content.apply(composer, flags);
    }
}
