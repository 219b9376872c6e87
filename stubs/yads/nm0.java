/*
 * Stand-in for an internal dialog owner of an ad SDK (yads.nm0), which no registry serves: told
 * when its dialog is dismissed; no ad is shown here, so it does nothing.
 */
package yads;

import android.content.DialogInterface;

public class nm0 {

    public static void a(nm0 owner, DialogInterface dialog) {
    }
}
