package frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;
import java.util.WeakHashMap;

/**
 * Process-wide singleton holding decode state per thread. The weak map allows entries for threads
 * that are no longer referenced to be collected.
 */
public class CancellableBitmapDecoder {
    private static CancellableBitmapDecoder instance;
    private final WeakHashMap<Thread, ThreadState> weakHashMap = new WeakHashMap<>();

    private static class ThreadState {
        public BitmapFactory.Options options;
        /**
         * A value of 0 allows decoding and 1 marks the thread as cancelled.
         */
        public int state = 0;

        @Override
        public String toString() {
            String state;
            switch (this.state) {
                case 0:
                    state = "Allow";
                    break;
                case 1:
                    state = "Cancel";
                    break;
                default:
                    state = "?";
                    break;
            }
            return "thread state = " + state + ", options = " + options;
        }
    }

    private CancellableBitmapDecoder() {
    }

    private synchronized ThreadState getThreadState(Thread thread) {
        ThreadState threadState;
        threadState = weakHashMap.get(thread);
        if (threadState == null) {
            threadState = new ThreadState();
            weakHashMap.put(thread, threadState);
        }
        return threadState;
    }

    public static CancellableBitmapDecoder getInstance() {
        CancellableBitmapDecoder cancelableBitmapDecoder;
        synchronized (CancellableBitmapDecoder.class) {
            if (instance == null) {
                instance = new CancellableBitmapDecoder();
            }
            cancelableBitmapDecoder = instance;
        }
        return cancelableBitmapDecoder;
    }

    private void setOptions(Thread thread, BitmapFactory.Options options) {
        synchronized (this) {
            getThreadState(thread).options = options;
        }
    }

    public boolean isAllowed(Thread thread) {
        synchronized (this) {
            ThreadState threadState = weakHashMap.get(thread);
            // A thread with no recorded state has never been cancelled and may decode.
            if (threadState == null)
                return true;
            // 1 means the thread was cancelled
            return threadState.state != 1;
        }
    }

    public Bitmap decode(FileDescriptor fd, BitmapFactory.Options options) {
        // Returns null without decoding when the options are already cancelled or the thread is
        // cancelled.
        if (options.mCancel)
            return null;
        Thread thread = Thread.currentThread();
        if (!isAllowed(thread))
            return null;
        // The options stay recorded for this thread while the decode runs.
        setOptions(thread, options);
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
        // Not reached if the decode throws, so in that case the options remain recorded.
        clearOptions(thread);
        return bitmap;
    }

    void clearOptions(Thread thread) {
        synchronized (this) {
            ThreadState threadState = weakHashMap.get(thread);
            // Expects a state entry for this thread to exist; for a thread without one this throws
            // NullPointerException.
            threadState.options = null;
        }
    }
}
