/*
 * The music page's bottom player bar: an info bar with the playing track's name and artist and a
 * control bar with the play state and the button that shows the play list view. Both bars show
 * once the player service is connected.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import frames.PlayerViewListener;

public final class XfMusicPlayerLayout extends LinearLayout {
    public final LinearLayout infoBar;
    public final LinearLayout controlBar;
    public final TextView nameView;
    public final TextView authorView;
    public final TextView stateView;
    public final TextView playListButton;
    public PlayerViewListener playerViewListener;
    /** The path of the track that the bar shows ("" when none). */
    public String musicPath = "";

    public XfMusicPlayerLayout(Context context) {
        this(context, null);
    }

    public XfMusicPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        infoBar = new LinearLayout(context);
        infoBar.setOrientation(VERTICAL);
        nameView = new TextView(context);
        authorView = new TextView(context);
        infoBar.addView(nameView);
        infoBar.addView(authorView);
        controlBar = new LinearLayout(context);
        stateView = new TextView(context);
        playListButton = new TextView(context);
        playListButton.setText(R.string.music_play_list);
        controlBar.addView(stateView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        controlBar.addView(playListButton);
        addView(infoBar);
        addView(controlBar);
        infoBar.setVisibility(GONE);
        controlBar.setVisibility(GONE);
        reset();
    }

    /** The empty bar: no track, not playing. */
    public void reset() {
        nameView.setText("");
        authorView.setText("");
        musicPath = "";
        setPlaying(false);
    }

    public void setPlaying(boolean playing) {
        stateView.setText(playing ? R.string.music_playing : R.string.music_paused);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setAuthor(String author) {
        authorView.setText(author);
    }

    public void setMusicPath(String path) {
        musicPath = path;
    }

    public void setOnPlayerViewListener(PlayerViewListener listener) {
        playerViewListener = listener;
    }

    public void setOnShowPlayListViewListener(View.OnClickListener listener) {
        playListButton.setOnClickListener(listener);
    }
}
