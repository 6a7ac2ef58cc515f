/*
 * Stand-in for the ui library's wrapper that gives a host's content its locals: here it shows the
 * message the listener holds, if any, as a TextView above the content, then composes the content.
 */
package unnamed;

import android.widget.TextView;

public final class Sections {
    private Sections() {
    }

    public static void show(MessageHandler host, Listener listener, Transform content, Composer composer, int flags) {
        Object message = listener.getValue();
        if (message != null) {
            TextView view = new TextView(host.getContext());
            view.setText(message.toString());
            composer.target.addView(view);
        }
        content.apply(composer, flags);
    }
}
