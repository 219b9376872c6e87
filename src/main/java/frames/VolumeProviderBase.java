package frames;

/**
 * Takes the volume requests of a media route: set it to a level, or move it up or down.
 */
public abstract class VolumeProviderBase {
    public abstract void setVolume(int level);

    public abstract void updateVolume(int direction);
}
