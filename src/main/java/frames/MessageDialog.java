/*
 * A dialog's message view and the context its text comes from: the sync prompt of
 * SyncPasswordProvider (mode 0), whose message line TaskRunnable6 kind 11 rewrites with the name
 * of the file being written. Its password and remember box are what the provider reads before
 * it asks (PromptAndSelectRunnable kind 9) and after the answer.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public final class MessageDialog {
    public final Context context;
    public final View content;
    public String password;
    public CheckBox passwordCheck;

    public MessageDialog(Context context, View content) {
        this.context = context;
        this.content = content;
    }
}
