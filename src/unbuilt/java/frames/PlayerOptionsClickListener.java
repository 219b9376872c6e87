/*
 * Click handler that opens an options page in the hosting fragment, backed by the player's
 * playlist adapter. On each click it ensures the playlist manager has an OptionsAdapter, creating
 * one the first time from the manager's activity and items. It then asks the parent
 * OptionsHostFragment to show a page for this fragment's page id. When the parent is not an
 * OptionsHostFragment, the click has no visible effect.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.talroro.M3PlayerActivity;

import java.util.ArrayList;

public final class PlayerOptionsClickListener implements View.OnClickListener {
    public final M3PlayerActivity activity;
    public final OptionsPageFragment fragment;

    public PlayerOptionsClickListener(M3PlayerActivity activity, OptionsPageFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistManager playlistManager = this.activity.playlistManager;
        // The adapter is created once and cached on the playlist manager, so later clicks reuse
        // the same adapter.
        if (playlistManager.adapter == null) {
            ArrayList items = playlistManager.items;
            M3PlayerActivity owner = playlistManager.activity;
            playlistManager.adapter = new OptionsAdapter(owner, items);
        }
        OptionsAdapter adapter = playlistManager.adapter;
        // getClass only guards against a null adapter before it is handed to the new page.
        adapter.getClass();
        OptionsPageFragment pageFragment = this.fragment;
        Fragment parentFragment = pageFragment.getParentFragment();
        OptionsHostFragment host = parentFragment instanceof OptionsHostFragment ? (OptionsHostFragment) parentFragment : null;
        if (host != null) {
            host.showPage(new OptionsPage(pageFragment.pageId, adapter));
        }
    }
}
