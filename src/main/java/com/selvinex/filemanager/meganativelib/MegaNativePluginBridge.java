/*
 * Loads the native library "mega" from the static block when the class is first initialized. The
 * synchronized isLibraryLoaded check makes repeated loadSoLibrary calls return early. A failed
 * load leaves the flag false and is rethrown, so the failure surfaces at that first use.
 */
package com.selvinex.filemanager.meganativelib;

import androidx.annotation.Keep;

/**
 * so動的ロードのメインクラス
 */
@Keep
public class MegaNativePluginBridge {
    private static final String TAG = "MegaNativePluginBridge";
    private static boolean isLibraryLoaded = false;

    // soファイルのロード
    static {
        loadSoLibrary();
    }

    public static synchronized void loadSoLibrary() {

        if (isLibraryLoaded) {
            return;
        }

        try {
            System.loadLibrary("mega"); 
            isLibraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            isLibraryLoaded = false;
            throw e;
        } catch (Exception e) {
            isLibraryLoaded = false;
            throw new RuntimeException("Failed to load native library", e);
        }
    }
}
