/*
 * Installs the System UI side of the module: the typeface hooks (each hooker on the framework
 * method whose arguments its branch reads; a TypefaceHooker that proceeds hands on to the
 * TypefaceHooker2 on the same method), and a receiver for the app's
 * APPLY and RESTORE broadcasts. A request runs on FontTakeover's executor only when its token
 * equals the token the app's provider reports; any other request is logged and dropped, so no
 * status is written for it. The custom font is loaded once in the background, after which the
 * hooks that wait for it start replacing typefaces.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;

public final class FontHookUtils {

    static final String ACTION_APPLY = "io.github.exampleuser.ofont.action.APPLY";
    static final String ACTION_RESTORE = "io.github.exampleuser.ofont.action.RESTORE";
    static final String EXTRA_REQUEST_ID = "io.github.exampleuser.ofont.extra.REQUEST_ID";
    static final String EXTRA_TOKEN = "io.github.exampleuser.ofont.extra.TOKEN";

    private FontHookUtils() {
    }

    public static void installHooks(XposedModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        Method createWeighted = Typeface.class.getDeclaredMethod("create", Typeface.class, int.class, boolean.class);
        Method createStyled = Typeface.class.getDeclaredMethod("create", Typeface.class, int.class);
        TypefaceHooker styled = new TypefaceHooker(1);
        styled.fontManager = CustomFontManager.INSTANCE;
        module.hook(createWeighted, styled);
        TypefaceHooker plain = new TypefaceHooker(2);
        plain.fontManager = CustomFontManager.INSTANCE;
        module.hook(createStyled, plain);
        TypefaceHooker2 weighted = new TypefaceHooker2(4);
        weighted.owner = CustomFontManager.INSTANCE;
        module.hook(createWeighted, weighted);
        TypefaceHooker2 styledDefault = new TypefaceHooker2(5);
        styledDefault.owner = CustomFontManager.INSTANCE;
        module.hook(createStyled, styledDefault);
        TypefaceHooker2 textView = new TypefaceHooker2(3);
        textView.owner = CustomFontManager.INSTANCE;
        module.hook(TextView.class.getDeclaredMethod("setTypeface", Typeface.class, int.class), textView);

        Context context = ActivityThread.currentApplication();
        IntentFilter filter = new IntentFilter(ACTION_APPLY);
        filter.addAction(ACTION_RESTORE);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String action = intent.getAction();
                long requestId = intent.getLongExtra(EXTRA_REQUEST_ID, 0L);
                String token = intent.getStringExtra(EXTRA_TOKEN);
                FontTakeover.executor.execute(() -> handleRequest(context, action, requestId, token));
            }
        }, filter, Context.RECEIVER_EXPORTED);

        if (CustomFontManager.loadStarted.compareAndSet(false, true)) {
            FontTakeover.executor.execute(() -> {
                CustomFontManager.getCustomFont();
                CustomFontManager.loadFinished.set(true);
            });
        }
    }

    static void handleRequest(Context context, String action, long requestId, String token) {
        FontConfig config = FontTakeover.readFontConfig(context);
        if (config == null || token == null || token.isEmpty() || !token.equals(config.token)) {
            Log.w("OFont", "字体请求令牌无效，已忽略：requestId=" + requestId);
            return;
        }
        if (ACTION_APPLY.equals(action)) {
            FontTakeover.applyFont(context, config, requestId);
        } else if (ACTION_RESTORE.equals(action)) {
            FontTakeover.restoreDefaultFont(context, requestId);
        }
    }

    /** Asks the host view that holds the node to compose again. */
    public static void scheduleRecompose(Node node) {
        HandlerMessage message = new HandlerMessage(2);
        message.target = node.owner;
        node.owner.post(message);
    }
}
