/*
 * Click handler that shares the URI of the player's current item through the hosting activity.
 * Afterwards it calls w() on the parent fragment if that fragment is an androidx.fragment.app.j.
 */
package frames;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.talroro.M3PlayerActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final PlayerActionsFragment fragment;
    public final M3PlayerActivity playerActivity;

    public ShareClickListener(M3PlayerActivity playerActivity, PlayerActionsFragment fragment) {
        this.fragment = fragment;
        this.playerActivity = playerActivity;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so a click on a detached
        // fragment fails before anything is shared.
        FragmentActivity fragment_activity = fragment.requireActivity();
        Uri uri = playerActivity.currentItem.uri;
        ShareDelegate delegate = ShareConfig.delegate;
        // Fails when ShareConfig.delegate has not been set, before any share is attempted.
        if (delegate == null) {
            ObjectsUtil.throwUninitializedProperty("delegate");
            throw null;
        }
        // The list holds exactly one URI, the current item's URI.
        FileShare.shareUris(fragment_activity, FilePathUtils.listOf(uri), null);
        Fragment parentFragment = fragment.getParentFragment();
        androidx.fragment.app.j callback = parentFragment instanceof androidx.fragment.app.j ? (androidx.fragment.app.j) parentFragment : null;
        if (callback != null) {
            callback.w();
        }
    }
}
