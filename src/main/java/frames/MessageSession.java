/*
 * A message session whose callback SessionMessageRunnable hands each posted message and its extras.
 */
package frames;

import android.os.Bundle;

public class MessageSession {
    public final Callback callback;

    public MessageSession(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void extraCallback(String name, Bundle extras);

        void onPostMessage(String message, Bundle extras);
    }
}
