/*
 * Posts a new HandlerMessage, constructed with 2, to each MessageHandler recorded in the shared
 * instances list.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PendingPostRunner implements Runnable {
    @Override
    public final void run() {
        // Holding the list's lock keeps data and size consistent while the loop runs.
        synchronized (MessageHandler.instances) {
            // for循环遍历记录下来的handler
            Object[] data = MessageHandler.instances.data;
            int size = MessageHandler.instances.size;
            for (int i = 0; i < size; i++) {
                // 取出handler
                MessageHandler handler = (MessageHandler) data[i];
                // 自己发自己
                HandlerMessage message = new HandlerMessage(2);
                message.target = handler;
                // Orders the target store before post hands the message to the handler.
                VarHandle.storeStoreFence();
                handler.post(message);
            }
        }
    }
}
