/*
 * Creates one IoHandler per manager on first request and returns it afterwards; getInstance hands
 * out the manager held by IoHandlerManagerHolder. getIoHandler first tries a ThreadHandler from a
 * pool made with HandlerPool.create(1), and starts a new HandlerThread only when the pool yields
 * null. Both paths name the thread ssdk_io_handler.
 */
package frames;

import android.os.HandlerThread;

public class IoHandlerManager {
    private volatile IoHandler ioHandler;
    private final HandlerPool handlerPool = HandlerPool.create(1);

    IoHandlerManager() {
    }

    public static IoHandlerManager getInstance() {
        return IoHandlerManagerHolder.INSTANCE;
    }

    public IoHandler getIoHandler() {
        if (ioHandler == null) {
            synchronized (IoHandlerManager.class) {
                // Checked again under the class lock, so a thread that lost the race returns the
                // handler the winner built instead of creating a second one.
                if (ioHandler == null) {
                    // Reuse a pooled handler if one is available, otherwise start a new thread
                    ThreadHandler handler1 = (ThreadHandler) handlerPool.obtain();
                    ThreadHandler handler2;
                    if (handler1 != null) {
                        // A pooled handler is reused, so its callback is cleared and its name
                        // reset before it becomes the I/O handler.
                        handler1.setCallback(null);
                        handler1.setName("ssdk_io_handler");
                        handler2 = handler1;
                    } else {
                        HandlerThread handlerThread = new HandlerThread("ssdk_io_handler");
                        handlerThread.start();
                        handler2 = new ThreadHandler(handlerThread, null);
                    }
                    ioHandler = handler2;
                }
            }
        }
        return ioHandler;
    }
}
