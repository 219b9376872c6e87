/*
 * Creates a share link for a cloud drive path on a background thread. It shows a progress message
 * and asks the provider for the path's drive type for a link. On success it stores the path and
 * link on the BundleSource and shows a second message. A missing provider or a null link becomes a
 * DriveException, which shows an error message and a toast. All dialog updates go through
 * runOnUiThread, so run can execute on a worker thread.
 */
package frames;

import android.app.Activity;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.execption.DriveException;

public final class DriveShareTask implements Runnable {
    public final BundleSource host;
    public final String path;

    public DriveShareTask(BundleSource bundleSource, String str) {
        this.host = bundleSource;
        this.path = str;
    }

    @Override
    public final void run() {
        String str = this.path;
        BundleSource bundleSource = this.host;
        String targetPath = (String) bundleSource.targetPath;
        Activity activity = (Activity) bundleSource.activity;
        try {
            String string = activity.getString(R.string.i5);
            // Posted to the UI thread because run may not be on it.
            activity.runOnUiThread(new ProgressMessageTask(bundleSource, string, false, 1));
            String prefix = DriveProviders.prefix;
            DriveProvider driveProvider = DriveProviders.getProvider(FilePathUtils.getDriveType(str));
            String shareLink;
            // When no provider exists for the drive type, the link is null, which is handled the
            // same way as a failed request.
            if (driveProvider == null) {
                shareLink = null;
            } else {
                shareLink = driveProvider.createShareLink(FilePathUtils.getAccount(str), FilePathUtils.getRelativePath(str), FilePathUtils.getName(str));
            }
            // A null link from either cause goes to the catch block below.
            if (shareLink == null) {
                throw new DriveException("Network error", null);
            }
            // The path and link are stored only after a link was actually obtained.
            bundleSource.sharedPath = str;
            bundleSource.shareLink = shareLink;
            activity.runOnUiThread(new ProgressMessageTask(bundleSource, activity.getString(R.string.bb), true, 1));
            // If the target path is itself a drive path whose public_share_link entry is missing
            // or empty, MainActivity runs task 0 on its UI thread.
            if (DriveProviders.isDrivePath(targetPath)) {
                MainActivity mainActivity = MainActivity.instance;
                String publicLink = (String) ThemeFlags.getInstance().getEntry(targetPath, true, true).get("public_share_link");
                if (publicLink == null || publicLink.length() == 0) {
                    mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 0));
                }
            }
        } catch (DriveException e) {
            // Only DriveException is caught here; any other exception leaves run.
            e.printStackTrace();
            activity.runOnUiThread(new ProgressMessageTask(bundleSource, activity.getString(R.string.a35), false, 1));
            Toaster.show(activity, activity.getText(R.string.a35));
        }
    }
}
