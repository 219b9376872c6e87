/*
 * Stand-in for Play Core's reader of a split-install session state bundle.
 */
package frames;

import android.os.Bundle;

public final class uc7 {
    public static vs9 b(Bundle bundle) {
        return new vs9(bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"),
                bundle.getParcelableArrayList("split_file_intents"));
    }
}
