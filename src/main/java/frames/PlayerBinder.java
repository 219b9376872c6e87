/* The audio player service's binder: what bound screens reach the service through. */
package frames;

import android.os.Binder;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class PlayerBinder extends Binder {
    public final XfAudioPlayerService service;
    /** The playlist the music page handed over, whose items the service plays. */
    public RouteInfo playList;

    public PlayerBinder(XfAudioPlayerService service) {
        this.service = service;
    }

    public MediaItem2 getCurrentItem() {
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

    public RouteInfo getPlayList() {
        return playList;
    }

    /** Hands the service the playlist's items; playback starts again from its first item. */
    public void setPlayList(RouteInfo list) {
        playList = list;
        service.playlist.clear();
        if (list != null) {
            service.playlist.addAll(list.getItems());
        }
        service.currentIndex = -1;
    }

    public void play() {
        service.play(Math.max(service.currentIndex, 0));
    }

    public void pause() {
        service.pause();
    }

    public void resume() {
        service.resume(true);
    }
}
