/*
 * Stand-in for the ui library's ComposeView: a FrameLayout that keeps its content in contentState
 * and composes it in one MessageHandler child, made on the first setContent.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ComposeHostView extends FrameLayout {
    public MutableState contentState;
    public Object parentContext;
    private MessageHandler host;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public void setContent(Transform content) {
        contentState.setValue(content);
        if (host == null) {
            host = new MessageHandler(getContext());
            addView(host);
        }
        host.content = content;
        host.recompose();
    }
}
