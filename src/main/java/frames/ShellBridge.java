/*
 * The link to the adb shell session through which files the app can't reach directly are opened.
 * A session is held only once one is connected; openDescriptor opens the path in the given
 * ParcelFileDescriptor mode and gives null when it can't be opened.
 */
package frames;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public final class ShellBridge {
    public static volatile boolean connected;
    public static volatile Object shellSession;

    private ShellBridge() {
    }

    public static ParcelFileDescriptor openDescriptor(int mode, String path) {
        try {
            return ParcelFileDescriptor.open(new File(path), mode);
        } catch (IOException e) {
            return null;
        }
    }
}
