/*
 * Carries an operation's message with either a serializable payload or an exception.
 */
package frames;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.io.Serializable;

public final class OperationResult{
    public final String message;

    public Exception exception;

    public Serializable payload;

    public OperationResult(String message, Serializable payload) {
        this.message = message;
        this.payload = payload;
    }

    public OperationResult(String msg, Exception cause) {

        // The match is case-sensitive and needs "storage" or "sdcard" plus "Permission" and
        // "denied", e.g. "/storage/emulated/0/a.txt: open failed: EACCES (Permission denied)" is
        // replaced by the localized resource text; msg must not be null.
        if ((msg.contains("storage") || msg.contains("sdcard")) && msg.contains("Permission") && msg.contains("denied")) {
            msg = (String) App.instance.getResources().getText(R.string.ai5);
        }

        this.message = msg;
        this.exception = cause;
    }

}
