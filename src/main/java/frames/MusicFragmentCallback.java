/*
 * The music page's listener on its player: the player bar's play list button shows or hides the
 * play list view, and the service connection reaches the page through it (its state and play
 * list listeners).
 */
package frames;

import android.view.View;

public final class MusicFragmentCallback implements View.OnClickListener {
    public final MusicFragment fragment;

    public MusicFragmentCallback(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        View list = fragment.playListView;
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
