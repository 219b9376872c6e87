/*
 * The screen that hosts a part: it starts activities and runs work on the UI thread.
 */
package frames;

import android.content.Intent;

public interface ActivityHost {
    void startActivity(Intent intent);

    void runOnUi(Runnable action);
}
