/* The audio player service's binder: what bound screens reach the service through. */
package frames;

import android.os.Binder;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class PlayerBinder extends Binder {
    public final XfAudioPlayerService service;
    /** The track that played when the playlist was last reloaded. */
    private PlaylistItem lastItem;

    public PlayerBinder(XfAudioPlayerService service) {
        this.service = service;
    }

    public PlaylistItem getCurrentItem() {
        return service.getCurrentItem();
    }

    public int getCurrentPosition() {
        return service.getCurrentPosition();
    }

    /** The index of the playlist's next track, or -1 when none follows. */
    public int getNextIndex() {
        int next = service.currentIndex + 1;
        return next < service.playlist.size() ? next : -1;
    }

    public void stopPlayback() {
        service.stop();
    }

    public void seekTo(int position) {
        if (service.mediaPlayer != null && service.started) {
            service.mediaPlayer.seekTo(position);
        }
    }

    /** The music list that the service plays, or null before one is set. */
    public RouteInfo getPlaylist() {
        return service.musicList;
    }

    /** Makes list the service's playlist; the current track keeps playing until another is picked. */
    public void setPlaylist(RouteInfo list) {
        service.musicList = list;
        reloadPlaylist();
    }

    /** Takes the music list's items again (after it was edited). */
    public void reloadPlaylist() {
        lastItem = service.getCurrentItem();
        service.playlist.clear();
        if (service.musicList != null) {
            service.playlist.addAll(service.musicList.getItems());
        }
    }

    /** Finds the playing track's place in the reloaded playlist (-1 when it is gone). */
    public void reloadPosition() {
        PlaylistItem current = lastItem;
        service.currentIndex = -1;
        for (int i = 0; current != null && i < service.playlist.size(); i++) {
            if (service.playlist.get(i).path.equals(current.path)) {
                service.currentIndex = i;
                break;
            }
        }
    }

    /** Makes index the current track without playing it. */
    public void selectIndex(int index) {
        if (index >= 0 && index < service.playlist.size()) {
            service.currentIndex = index;
        }
    }

    /** Tells the service's listener the state the player is in now. */
    public void syncState() {
        PlaybackObserver listener = service.progressListener;
        if (listener == null) {
            return;
        }
        int index = service.currentIndex;
        if (!service.started) {
            listener.onStopped(index);
        } else if (service.paused) {
            listener.onPaused(index);
        } else {
            listener.onPlayed(index);
        }
    }

    public int getCurrentIndex() {
        return service.currentIndex;
    }

    public void stop() {
        service.stop();
    }

    public void pause() {
        service.pause();
    }

    public void resume() {
        service.resume(true);
    }

    /** Plays the current track of the playlist, or its first when none is current. */
    public void play() {
        service.play(Math.max(service.currentIndex, 0));
    }

    public void setKeepAlive(boolean keepAlive) {
        service.keepAlive = keepAlive;
    }

    /** Frees the platform player; the next track makes a new one. */
    public void releasePlayer() {
        if (service.mediaPlayer != null) {
            service.mediaPlayer.release();
            service.mediaPlayer = null;
        }
    }

    public void stopService() {
        service.stopSelf();
    }
}
