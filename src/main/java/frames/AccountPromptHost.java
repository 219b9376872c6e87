/*
 * The account whose password SyncPasswordProvider (mode 1) supplies: the context its prompt
 * (PromptRunnable kind 16) shows in, the password once known and the box that remembers it.
 */
package frames;

import android.content.Context;
import android.widget.CheckBox;

public final class AccountPromptHost {
    public final Context context;
    public String password;
    public CheckBox passwordCheck;

    public AccountPromptHost(Context context) {
        this.context = context;
    }
}
