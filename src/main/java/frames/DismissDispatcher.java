/*
 * One dismiss listener serves many kinds of dialog. The constructor stores a kind and a target,
 * and onDismiss switches on the kind and casts the target to the type that kind expects. Depending
 * on the kind, it then sets or clears flags, cancels pending work, logs an analytics event,
 * finishes an activity or forwards to another handler. The kind and the target must match, because
 * a wrong pairing only shows up at dismissal as a ClassCastException.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.DialogInterface;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.perm.FeaturedPermissionActivity;
import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;
import com.selvinex.filemanager.module.activity.XfContentSelectActivity;
import com.selvinex.filemanager.module.activity.XfDialogActivity;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.module.activity.XfSaveActivity;
import com.selvinex.filemanager.page.FileChecksumViewPage;

import java.util.Map;

import kotlin.ranges.RangesKt;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss. Values 0 to 17 have their own cases, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must be of the type its kind expects.
     */
    public final Object target;

    public DismissDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which owner of the dismissed dialog gets notified.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExtractDialogState) obj).dismissed = true;
                return;
            case 1:
                FileDetailsDialog fileDetailsDialog = (FileDetailsDialog) obj;
                ContextHolder contextHolder = fileDetailsDialog.progressTask;
                // Fails at once with a NullPointerException if progressTask is null.
                contextHolder.getClass();
                // The current file fragment is refreshed only when the view changed the file and
                // MainActivity still has a live instance with a current fragment.
                if (contextHolder.isModified()) {
                    MainActivity mainActivity = MainActivity.instance;
                    if (mainActivity != null) {
                        BaseFileFragment currentFragment = mainActivity.getCurrentFragment();
                        if (currentFragment != null) {
                            currentFragment.refresh(true);
                        }
                    }
                }
                ContextHolder contextHolder2 = fileDetailsDialog.progressTask;
                contextHolder2.getClass();
                // Stops the folder scan if it still runs.
                contextHolder2.release();
                return;
            case 2:
                FileChecksumViewPage fileChecksumViewPage = (FileChecksumViewPage) obj;
                // The page is marked cancelled, which stops its checksum work.
                fileChecksumViewPage.cancelled = true;
                return;
            case 3:
                MaterialDialog alertDialogWrapper = (MaterialDialog) obj;
                com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.invokeAll(alertDialogWrapper.getDismissListeners$core(), alertDialogWrapper);
                return;
            case 4:
                EmailInputDialog emailInputDialog = (EmailInputDialog) obj;
                // The email is stored under key_encrypt_email only when getEmail returns a
                // non-null value. A null email writes nothing.
                if (emailInputDialog.getEmail() != null) {
                    AdPreferences.getInstance().putString("key_encrypt_email", emailInputDialog.getEmail());
                    return;
                }
                return;
            case 5:
                ((FeaturedPermissionActivity) obj).permissionDialogShowing = false;
                return;
            case 6:
                ((FolderChooserDialog) obj).host.onDialogDismissed();
                return;
            case 7:
                ((Runnable) obj).run();
                return;
            case 8:
                ImageMenuHandler imageMenuPopup = (ImageMenuHandler) obj;
                // A null popup is skipped. Otherwise the popup's activity must be an
                // XfImageActivity, whose menuShowing flag is cleared.
                if (imageMenuPopup != null) {
                    ((XfImageActivity) imageMenuPopup.activity).menuShowing = false;
                    return;
                }
                return;
            case 9:
                PremiumDialog premiumDialog = (PremiumDialog) obj;
                // Any running animation on the content view is cancelled first, whether or not an
                // event is logged.
                premiumDialog.contentView.animate().cancel();
                // dismissLogged makes sure at most one dismiss event is logged per dialog, and
                // none is logged if the user already took an action.
                if (!premiumDialog.actionTaken && !premiumDialog.dismissLogged) {
                    premiumDialog.dismissLogged = true;
                    PremiumRecallEntry premiumRecallEntry = premiumDialog.entry;
                    premiumRecallEntry.getClass();
                    PremiumRecallAudience premiumRecallAudience = premiumRecallEntry.audience;
                    String event;
                    if (premiumRecallAudience == PremiumRecallAudience.LAPSED) {
                        Map recallValues = PremiumKeys.valueMap;
                        // The stored maximum (default 3) is bounded to 0..10 and then raised to at
                        // least 1, so it ends in 1..10. For example, a stored 15 gives 10 and a
                        // stored 0 gives 1.
                        int maxShowCount = Math.max(0, Math.min(AdPreferences.getInstance().prefs.getInt("key_premium_recall_lapsed_max_show_count_v2", 3), 10));
                        if (maxShowCount < 1) {
                            maxShowCount = 1;
                        }
                        // The stored show count (default 0) is kept by coerceIn within
                        // bounds 1 and the maximum above, so a fresh count of 0 is passed on as 1.
                        event = "lapsed_r" + RangesKt.coerceIn(AdPreferences.getInstance().prefs.getInt("key_p_recall_lapsed_show_count_v2", 0), 1, maxShowCount) + "_dismiss";
                    } else {
                        String analyticsValue = premiumRecallAudience.getAnalyticsValue();
                        String planName = Checks2.getPlanName(premiumRecallEntry.selection.productId);
                        // Other audiences log the audience's analytics value, an underscore, the
                        // plan name of the selected product (or "unknown" when none is found) and
                        // "_dismiss".
                        event = analyticsValue + "_" + (planName == null ? "unknown" : planName) + "_dismiss";
                    }
                    AnalyticsLogger2.logEvent(event);
                }
                return;
            case 10:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 11:
                Activity dialogActivity = (XfDialogActivity) obj;
                // Dismissing the dialog finishes the hosting XfDialogActivity.
                dialogActivity.finish();
                return;
            case 12:
                XfContentSelectActivity saveActivity = (XfSaveActivity) obj;
                // Dismissing the dialog finishes the target activity, which must be an
                // XfSaveActivity.
                saveActivity.finish();
                return;
            case 13:
                // Kinds 13 to 17 and the default branch each pass the target and the dismissed
                // dialog to a static handler on the target's own class.
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) obj, dialogInterface);
                return;
            case 14:
                com.applovin.impl.l.c((com.applovin.impl.l) obj, dialogInterface);
                return;
            case 15:
                yads.mm0.a((kotlin.jvm.functions.Function0) obj, dialogInterface);
                return;
            case 16:
                yads.nm0.a((yads.nm0) obj, dialogInterface);
                return;
            case 17:
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) obj, dialogInterface);
                return;
            default:
                yads.x81.a((yads.x81) obj, dialogInterface);
                return;
        }
    }

    /**
     * The kind is always 8, so dismissal clears menuShowing on the popup's image activity. The
     * GalleryItem argument is not stored.
     */
    public DismissDispatcher(ImageMenuHandler imageMenuPopup, GalleryItem galleryItem) {
        this.target = imageMenuPopup;
        this.kind = 8;
    }
}
