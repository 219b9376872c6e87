/*
 * The main screen's toolbar state that ToolbarActionListener reads and fills: the activity, and
 * the popup and dialog slots that stay between clicks (the path popup, the Google Drive, SFTP, FTP
 * and cloud sign-in holders, and the last dialog shown).
 */
package frames;

import android.app.Dialog;

import com.selvinex.filemanager.MainActivity;

public final class ToolbarHost {
    public MainActivity mainActivity;
    public MenuPopup popup;
    public GoogleDriveManager driveHolder;
    public MultiTypeHolder sftpHolder;
    public FtpHolder ftpHolder;
    public MixedHolder cloudHolder;
    public Dialog dialog;
}
