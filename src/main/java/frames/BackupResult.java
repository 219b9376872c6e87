/*
 * Tells the outcome of the settings backup on the main thread: code 0 is done, any other failed.
 */
package frames;

import com.esuper.file.explorer.R;

public final class BackupResult implements Runnable {
    public final int code;

    public BackupResult(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        ToastUtils.show(code == 0 ? R.string.ahc : R.string.ah_);
    }
}
