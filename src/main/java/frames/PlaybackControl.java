package frames;

/**
 * Contract for a progress display fed with position, buffered position, duration and enabled
 * state.
 */
public interface PlaybackControl {

  void setBufferedPosition(long bufferedPosition);

  void setDuration(long duration);

  void setEnabled(boolean enabled);

  void setPosition(long position);

  long getPreferredUpdateDelay();
}
