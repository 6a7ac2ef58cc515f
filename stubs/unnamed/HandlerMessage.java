/*
 * Stand-in for the ui library's message a host view posts to itself; kind 2 recomposes the target.
 */
package unnamed;

public final class HandlerMessage implements Runnable {
    public final int kind;
    public MessageHandler target;

    public HandlerMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            target.recompose();
        }
    }
}
