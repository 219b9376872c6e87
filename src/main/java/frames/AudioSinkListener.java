package frames;

/** Hears the errors of the audio output that a renderer writes to. */
public interface AudioSinkListener {
    void onAudioSinkError(Exception e);
}
