/* What listens to the music page's player bar (XfMusicPlayerLayout): the music page itself. */
package frames;

public interface PlayerViewListener {
}
