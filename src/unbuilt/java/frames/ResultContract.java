/*
 * Implements a result contract whose intent creation and result parsing both throw instead of
 * returning a value.
 */
package frames;

import android.content.Context;
import android.content.Intent;

public final class ResultContract extends BaseResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        ContractInput input = (ContractInput) obj;
        throw null;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        throw null;
    }
}
