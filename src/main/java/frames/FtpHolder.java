package frames;

import android.content.Context;

/** The main screen's FTP sign-in slot (ToolbarHost.ftpHolder): its dialog adds an ftp:// server. */
public final class FtpHolder {
    public final Object dialog;

    public FtpHolder(Context context) {
        dialog = new NextcloudDialog(context, "ftp").dialog;
    }
}
