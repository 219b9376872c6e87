package frames;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Lets callers reach a Context, string resources and UI-thread execution.
 */
public interface HostContext
{

    Context getContext();
    String getString(@StringRes int resId);
    String getString(@StringRes int resId, Object... fmt);
    void runOnUiThread(Runnable r);
}
