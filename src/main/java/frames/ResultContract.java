/*
 * Implements a result contract whose intent creation and result parsing both throw instead of
 * returning a value.
 */
package frames;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        throw null;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        throw null;
    }
}
