/*
 * Shows a chooser of apps that accept a plain-text ACTION_SEND intent, leaving out entries from
 * this app's own package, and shares a text built from the file name and a remote share link. show
 * opens the dialog. When the path supports share links, show also starts a thread that creates the
 * link, stores it with the shared path and then enables the chooser on the UI thread. Choosing an
 * app fills the intent with the share text and starts it. The anonymous classes read and write the
 * private fields through the static accessors.
 */
package frames;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.execption.DriveException;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {

    private String path;
    private Activity activity;
    private String shareLink = null;
    private MaterialDialog dialog;
    private String sharedPath;
    ShareChooser chooser;
    BackgroundTask stateListener;

    public ShareDialog(final Activity activity, String path, final DialogInterface.OnDismissListener listener) {
        this.activity = activity;
        this.path = path;
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        final PackageManager packageManager = activity.getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        List<ResolveInfo> myApps = new ArrayList<>();
        // Matches are gathered first and removed afterwards, so removal does not shift the indexes
        // this loop is walking.
        for (int i = 0; i < resolveInfos.size(); i++) {
            String packageName = resolveInfos.get(i).activityInfo.applicationInfo.packageName;
            if (packageName != null && packageName.equals(activity.getPackageName())) {
                myApps.add(resolveInfos.get(i));
            }
        }
        for (ResolveInfo info : myApps) {
            resolveInfos.remove(info);
        }
        // icons and labels are built from the filtered list, so chooser position which maps
        // straight to resolveInfos.get(which) in the click handler.
        Drawable[] icons = new Drawable[resolveInfos.size()];
        String[] labels = new String[resolveInfos.size()];
        for (int i = 0; i < resolveInfos.size(); i++) {
            icons[i] = resolveInfos.get(i).loadIcon(packageManager);
            labels[i] = resolveInfos.get(i).loadLabel(packageManager).toString();
        }
        dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.lt, null);
        chooser = new ShareChooser(activity);
        chooser.setup(dialog, icons, labels, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityInfo info = resolveInfos.get(which).activityInfo;
                String name = PathUtils.getFileName(getSharedPath(ShareDialog.this));
                String verifyName = null;
                if (name != null) {
                    // Only the part of the file name before the first hyphen is used; for example,
                    // "report-v2.pdf" gives "report", and a name without a hyphen is used whole. A
                    // null name leaves verifyName null, and it is still passed to the format
                    // string.
                    String[] splits = name.split("-");
                    verifyName = splits[0];
                }
                // Items can be clicked only after setDialogMessage enables the chooser, and
                // fetchShareLink does that only after storing shareLink.
                String shareText = getActivity(ShareDialog.this).getString(R.string.ls, verifyName, getShareLink(ShareDialog.this));

                // The same intent object serves every click; EXTRA_TEXT and the target class are
                // overwritten each time.
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setClassName(info.packageName, info.name);
                // A failed launch is only printed; the dialog is dismissed either way.
                try {
                    getActivity(ShareDialog.this).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stops stateListener only when it reports state 2, then forwards the dismissal to
                // the caller's listener if there is one.
                if (stateListener != null && stateListener.getState() == 2) {
                    stateListener.stop();
                }
                if (listener != null) {
                    listener.onDismiss(dialogInterface);
                }
            }
        });

        // The chooser starts disabled. It stays that way if show finds the path does not support
        // share links or the link cannot be created.
        chooser.setEnabled(false);
    }

    private void fetchShareLink(final String path) {
        // Runs on a new thread. Every dialog change is sent back to the UI thread through
        // setDialogMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateDialogStatus(ShareDialog.this, getActivity(ShareDialog.this).getString(R.string.lr), false);
                    String link = RemoteFileUtils.createShareLink(path);
                    // A null link is turned into a DriveException so it takes the same failure
                    // path as other errors.
                    if (link == null)
                        throw new DriveException("Network error", null);
                    // sharedPath and shareLink are stored before the next call enables the
                    // chooser, so a click sees both.
                    setSharedPath(ShareDialog.this, path);
                    setShareLink(ShareDialog.this, link);
                    updateDialogStatus(ShareDialog.this, getActivity(ShareDialog.this).getString(R.string.be), true);
                    if (RemoteFileUtils.supportsShareLink(getPath(ShareDialog.this))) {
                        final MainActivity activity = MainActivity.getInstance();
                        String share = (String) FileProviderRegistry.getInstance().getFileObject(getPath(ShareDialog.this)).getProperty("public_share_link");
                        // The current page is refreshed on the main thread only when the file
                        // object's public_share_link property is still empty and the page is not
                        // already refreshing.
                        if (share == null || share.length() == 0) {
                            activity.postOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    BrowserPage networkTab = activity.getCurrentPage();
                                    if (networkTab != null && !networkTab.isRefreshing()) {
                                        networkTab.refresh(true);
                                    }
                                }
                            });
                        }
                    }
                } catch (DriveException e) {
                    e.printStackTrace();
                    // Only DriveException is caught. The failure message goes to both the dialog
                    // and MessageUtils, and the chooser stays disabled.
                    updateDialogStatus(ShareDialog.this, getActivity(ShareDialog.this).getString(R.string.a2h), false);
                    MessageUtils.showMessage(getActivity(ShareDialog.this), R.string.a2h);
                }
            }
        }).start();
    }

    static Activity getActivity(ShareDialog shareDialog) {
        return shareDialog.activity;
    }

    static String getShareLink(ShareDialog shareDialog) {
        return shareDialog.shareLink;
    }

    static void updateDialogStatus(ShareDialog shareDialog, String message, boolean enabled) {
        shareDialog.setDialogMessage(message, enabled);
    }

    static String getSharedPath(ShareDialog shareDialog) {
        return shareDialog.sharedPath;
    }

    static MaterialDialog getDialog(ShareDialog shareDialog) {
        return shareDialog.dialog;
    }

    static String getPath(ShareDialog shareDialog) {
        return shareDialog.path;
    }

    static void setSharedPath(ShareDialog shareDialog, String path) {
        shareDialog.sharedPath = path;
    }

    static void setShareLink(ShareDialog shareDialog, String shareLink) {
        shareDialog.shareLink = shareLink;
    }

    /**
     * Posted with runOnUiThread because the caller is the background thread. enabled can only
     * switch the chooser on, never off.
     */
    private void setDialogMessage(final String message, final boolean enabled) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialog(ShareDialog.this).message(null, message, null);
                if (enabled) {
                    chooser.setEnabled(true);
                }
            }
        });
    }

    public void show() {
        // A failure to show is only printed, and the link fetch below still starts.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (RemoteFileUtils.supportsShareLink(path)) {
            fetchShareLink(path);
        }
    }
}
