/*
 * Plays a track of the music page off the UI thread (DispatchHandler kind 18): mode 0 for a row
 * the list picked (what 2), mode 1 for a replay of the same position (what 8). Both have the bound
 * player service play the playlist's item at that position.
 */
package frames;

public final class MusicActionThread extends Thread {
    public final DispatchHandler handler;
    public final int position;
    public final int mode;

    public MusicActionThread(DispatchHandler handler, int position, int mode) {
        this.handler = handler;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerController controller = ((MusicFragment) handler.target).playerController;
        PlayerBinder player = controller != null ? controller.player : null;
        if (player != null) {
            player.service.play(position);
        }
    }
}
