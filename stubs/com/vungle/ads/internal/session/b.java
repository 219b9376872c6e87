/*
 * Stand-in for the session file helper of the Vungle ad SDK, which no registry serves: the
 * dispatcher hands it the SDK's session file (kind 28) and SwitchCallable kind 11 reads it; no ad
 * session is kept, so nothing is written and nothing is read.
 */
package com.vungle.ads.internal.session;

import java.io.File;

public class b {

    public static void b(File sessionFile) {
    }

    public static Object a(File sessionFile) {
        return null;
    }
}
