/*
 * Builds the notice shown after an app is installed. onReceive handles a bundle whose action is
 * package-added: it records the package, then on a background thread loads the app's label and,
 * when the label is non-empty and the screen is on, hands itself to the callback on the UI thread.
 * The getters supply a title, text and icon from resources and a pending intent that opens
 * TrashCleanActivity tagged with this notifier's scene, and preloadAds warms two interstitial
 * units.
 */
package frames;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.ui.notification.PendingIntentFlags;
import com.github.valmedex.AdUnits;
import com.github.lorvono.space.TrashCleanActivity;
import com.github.bravotix.NotifyScene;
import com.github.bravotix.SceneManager;

// 安装完成通知
public class InstallNotifier extends BaseNotifier {
    public InstallNotifier(Context context) {
        super( context);
    }

    /**
     * These fields hold the package and label of the most recent broadcast.
     */
    private String packageName = "";
    private String appLabel = "";

    @Override
    public NotifyScene getScene() {
        return NotifyScene.SCENE_INSTALL_PERM;
    }

    @Override
    public void onReceive(Bundle bundle ) {
        // A disabled notifier drops the bundle entirely and leaves both fields unchanged.
        if( !isEnabled() ) return ;

        String action = bundle.getString("action");

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            final String pkg = bundle.getString("pkg");
            // Assigned before the empty check, so an empty or missing pkg still replaces the
            // previous value.
            packageName = pkg;
            if( TextUtils.isEmpty(pkg)) return ;

            // The label lookup runs off the UI thread, and appLabel is written from that thread.
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    PackageManager pm = App.getInstance().getPackageManager();
                    String label = "";
                    try {
                        PackageInfo packageinfo = pm.getPackageInfo(pkg, 0);
                        label = packageinfo.applicationInfo.loadLabel(pm).toString();
                    } catch (Exception e) {
                    }
                    appLabel = label;

                    // No notice is raised for an unlabeled app or while the screen is off.
                    if( TextUtils.isEmpty(label) ){
                        return ;
                    }
                    if( !SceneManager.getInstance().isScreenOn() ){
                        return ;
                    }
                    // onReady is always delivered on the UI thread, even though the checks ran in
                    // the background.
                    ThreadUtils.runOnUiThread(()->{
                        notifyParent();
                    });
                }
            });
        }
    }

    private void notifyParent(){
        callback.onReady(this);
    }

    @Override
    public CharSequence getTitle() {
        return context.getString(R.string.lj);
    }

    @Override
    public CharSequence getContentText() {
        return context.getString(R.string.a7e);
    }

    @Override
    public Bitmap getIcon() {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_icon_install);
    }

    @Override
    public PendingIntent getContentIntent() {
        // Request code 0 means equal intents resolve to the same PendingIntent, with the flags
        // from PendingIntentFlags deciding how an existing one is treated.
        PendingIntent contentit = PendingIntent.getActivity(context, 0,
                TrashCleanActivity.createIntent(context, getScene().getTag()),
                PendingIntentFlags.getFlags());
        return contentit;
    }

    @Override
    public void preloadAds() {
        InterstitialAd.preload( AdUnits.UNIT_INTERS_CLEANER_PRE);
        InterstitialAd.preload(AdUnits.UNIT_INTERS_CLEANER_AFTER);
    }
}
