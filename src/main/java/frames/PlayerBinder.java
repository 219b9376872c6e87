/* The audio player service's binder: what bound screens reach the service through. */
package frames;

import android.os.Binder;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class PlayerBinder extends Binder {
    public final XfAudioPlayerService service;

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
}
