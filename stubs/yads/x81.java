/*
 * Stand-in for an internal dialog owner of an ad SDK (yads.x81), which no registry serves: told
 * when its dialog is dismissed; no ad is shown here, so it does nothing.
 */
package yads;

import android.content.DialogInterface;

public class x81 {

    public static void a(x81 owner, DialogInterface dialog) {
    }
}
