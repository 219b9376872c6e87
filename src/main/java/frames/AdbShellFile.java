/*
 * File handle whose existence check asks the adb shell UserService about the path.
 */
package frames;

import com.selvinex.fileprovider.impl.local.adbshell.AdbNotReadyException;
import com.selvinex.fileprovider.impl.local.adbshell.UserService;
import com.selvinex.filemanager.App;

public final class AdbShellFile extends FileHandle {

    public static boolean enabled = true;
    public static  long cachedModified  = -1L;
    public AdbShellFile(long size, long lastModified, long lastRead, String path, String packageName) {
        super(size, lastModified, lastRead, path, packageName);
    }


    @Override
    public final boolean exists2() {
        try {
            String path = this.path;
            path.getClass();
            // When the shell is not ready, the AdbNotReadyException thrown here is caught and
            // logged at once. A false result therefore means either the path is missing or the
            // shell was unavailable.
            if (!ShellBridge.connected) {
                throw new AdbNotReadyException("adb shell not ready");
            } else {
                return UserService.getInstance(App.appContext).exists(path);
            }
        } catch (AdbNotReadyException e) {
            android.util.Log.e("AdbShellFile", "adb shell not ready", e);
        }
        return false;
    }

    @Override
    public final long getLastModified() {
       return cachedModified  != -1L ? cachedModified : lastModified;
    }
    public static FileType defaultSort = FileType.DEFAULT;
}
