/*
 * The music page's play list view: the name of a music list and its tracks, the playing one
 * marked while the player plays. A tap on a track asks the page's handler to play it from this
 * list (message 1200003, the track's position in arg1).
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import frames.PlaylistItem;
import frames.GalleryItem;
import frames.PlayerBinder;
import frames.RouteInfo;

public final class MusicPlayListView extends LinearLayout {
    public final TextView songListNameView;
    public final ListView listView;
    public final ArrayAdapter<String> adapter;
    /** The tracks shown, in the order of the list. */
    public final List items = new ArrayList();
    public PlayerBinder player;
    public Handler handler;
    /** The music list shown; null shows the player's. */
    public RouteInfo playList;
    public boolean playing;
    public boolean editing;

    public MusicPlayListView(Context context) {
        this(context, null);
    }

    public MusicPlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        songListNameView = new TextView(context);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, 1200003, position, 0));
            }
        });
        addView(songListNameView);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setPlayer(PlayerBinder player) {
        this.player = player;
        reload();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public RouteInfo getPlayList() {
        return playList == null && player != null ? player.getPlaylist() : playList;
    }

    /** Shows list's tracks (loaded for the list that getPlayList names). */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        refresh();
    }

    /** Adds the queue's tracks to list, leaving out those it already holds. */
    public void addToPlaylist(List queue, RouteInfo list) {
        for (Object item : queue) {
            if (!list.items.contains(item)) {
                list.items.add(item);
            }
        }
        if (list == getPlayList()) {
            reload();
        }
    }

    public void setTvSongListNameText(String name) {
        songListNameView.setText(name);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /** Takes the shown list's tracks again. */
    public void reload() {
        RouteInfo list = getPlayList();
        setItems(list == null ? new ArrayList() : list.getItems());
    }

    /** Shows the list's name and its tracks again. */
    public void updateViews() {
        RouteInfo list = getPlayList();
        setTvSongListNameText(list == null ? "" : list.displayName != null ? list.displayName : list.name);
        refresh();
    }

    /** Shows the tracks again and marks the playing one. */
    public void refresh() {
        adapter.clear();
        for (Object item : items) {
            adapter.add(item instanceof GalleryItem ? ((GalleryItem) item).getDisplayName()
                    : item instanceof PlaylistItem ? new File(((PlaylistItem) item).path).getName() : String.valueOf(item));
        }
        int index = player == null || !playing || getPlayList() != player.getPlaylist() ? -1 : player.getCurrentIndex();
        listView.clearChoices();
        if (index >= 0 && index < items.size()) {
            listView.setItemChecked(index, true);
        }
    }

    /** Lets the player go when the page leaves. */
    public void release() {
        player = null;
    }
}
