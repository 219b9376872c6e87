/*
 * A session's remote volume (androidx.media's VolumeProviderCompat: control kind, maximum, current
 * volume and control id), with a reference to its owning media session holder.
 */
package frames;

public final class NamedRange extends androidx.media.VolumeProviderCompat {
    public final MediaSessionHolder owner;

    public NamedRange(MediaSessionHolder owner, int i, int i2, int i3, String str) {
        super(i, i2, i3, str);
        this.owner = owner;
    }
}
