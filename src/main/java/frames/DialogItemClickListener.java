/*
 * Handles taps in two kinds of list, chosen by the type field. With type 0 the list holds cloud
 * accounts: the tap starts connecting the chosen service, then closes the picker dialog. Any other
 * type treats the list as storage locations and reruns the storage analysis on the picked path.
 * The data field carries the objects each case needs, so its runtime class must match the type
 * passed in.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * For type 0 a MixedHolder whose extra is the Context or Activity and whose holder is the
     * MaterialDialog to close; for any other type the XfAnalyzeActivity to update.
     */
    public final Object data;
    public final int type;

    public DialogItemClickListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.type) {
            case 0:
                MixedHolder extra = (MixedHolder) this.data;
                // The adapter must be a CloudAccountAdapter, and position indexes its items
                // directly, so the list and the adapter must stay in step.
                CloudAccountAdapter adapter = (CloudAccountAdapter) parent.getAdapter();
                String accountId = adapter.items.get(position).account;
                String nettype = adapter.items.get(position).type;
                // These four services share one flow: NewDriveAuthActivity is started with the
                // service name in the nettype extra.
                if (nettype.equals("onedrive") || nettype.equals("dropbox") || nettype.equals("box") || nettype.equals("yandex")) {
                    Context context = (Context) extra.extra;
                    Intent intent = new Intent(context, NewDriveAuthActivity.class);
                    intent.putExtra("nettype", nettype);
                    ((Context) extra.extra).startActivity(intent);
                } else if (nettype.equals("gdrive") || nettype.equals("googledrive")) {
                    GoogleDriveManager manager = GoogleDriveManager.getInstance();
                    Activity activity = (Activity) extra.extra;
                    // When Google sign-in is not available, the auth activity handles Drive
                    // instead. It is flagged with rest_upload, and its result returns to the
                    // activity under request code 4147.
                    if (!GoogleDriveManager.isGoogleSignInAvailable(activity)) {
                        Intent intent2 = new Intent(activity, NewDriveAuthActivity.class);
                        intent2.putExtra("nettype", "gdrive");
                        intent2.putExtra("rest_upload", true);
                        activity.startActivityForResult(intent2, 4147);
                    } else {
                        // If there is no active or connected network, a long toast is shown and no
                        // sign-in is attempted; the picker dialog is still dismissed below.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) App.instance.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            ToastUtils.show(activity, R.string.u9, Toast.LENGTH_LONG);
                        } else {
                            // The spinner is created once and kept on the manager, so later taps
                            // reuse the same dialog instead of stacking new ones.
                            if ((SpinnerDialog) manager.progressDialog == null) {
                                SpinnerDialog progressDialog = new SpinnerDialog(activity, R.style.rv);
                                progressDialog.mode = 2;
                                manager.progressDialog = progressDialog;
                            }
                            ((SpinnerDialog) manager.progressDialog).show();
                            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) manager.signInOptions;
                            // Sign-in cannot start without options already stored on the manager;
                            // a null here throws before any client is built.
                            com.google.common.base.Preconditions.checkNotNull(googleSignInOptions);
                            Looper mainLooper = activity.getMainLooper();
                            com.google.common.base.Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
                            // A new client is built on every tap with the main looper, and it
                            // replaces the one the manager held.
                            GoogleSignInClient googleSignInClient = new GoogleSignInClient(activity, activity, GoogleSignInApis.googleSignInApi, googleSignInOptions, mainLooper);
                            manager.signInClient = googleSignInClient;
                            // The sign-in result is handled by ReadRequest in mode 22, which is
                            // given the manager and the activity.
                            googleSignInClient.startSignIn().continueWith(new ReadRequest(22, manager, activity));
                        }
                    }
                } else if (nettype.equals("mega")) {
                    // Mega setup runs through MegaHelper, which receives the holder wrapped in
                    // DispatchRunnable6 mode 23.
                    MegaHelper.start((Context) extra.extra, new DispatchRunnable6(extra, 23));
                } else {
                    // Nextcloud and every unrecognised service type open the same NextcloudDialog,
                    // titled with the account id and given the service type.
                    if (nettype.equals("nextcloud")) {
                        NextcloudDialog nextcloudDialog = new NextcloudDialog((Context) extra.extra);
                        nextcloudDialog.netType = nettype;
                        nextcloudDialog.dialog.title(null, accountId);
                        nextcloudDialog.dialog.show();
                    } else {
                        NextcloudDialog cloudDialog = new NextcloudDialog((Context) extra.extra);
                        cloudDialog.netType = nettype;
                        cloudDialog.dialog.title(null, accountId);
                        cloudDialog.dialog.show();
                    }
                }
                ((MaterialDialog) extra.holder).dismiss();
                return;
            default:
                // Every type other than 0 lands here, so data must be an XfAnalyzeActivity and the
                // adapter must yield StorageItem rows.
                XfAnalyzeActivity xfAnalyzeActivity = (XfAnalyzeActivity) this.data;
                StorageItem storageItem = (StorageItem) parent.getAdapter().getItem(position);
                xfAnalyzeActivity.popupWindow.dismiss();
                // The path is recorded before the null check, so it changes even when there is no
                // controller to rerun.
                xfAnalyzeActivity.analysisPath = storageItem.path;
                AnalyzerController analyzerController = xfAnalyzeActivity.analysisManager;
                if (analyzerController != null) {
                    // The controller is reset before it analyses the new path. The card adapter
                    // then takes the same path and refreshes.
                    analyzerController.reset();
                    xfAnalyzeActivity.analysisManager.analyze(xfAnalyzeActivity.analysisPath);
                    AnalyzeAdapter analyzeAdapter = xfAnalyzeActivity.analysisCardHolder;
                    analyzeAdapter.currentPath = xfAnalyzeActivity.analysisPath;
                    analyzeAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
