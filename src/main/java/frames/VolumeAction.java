/*
 * Carries one float and a type code that decides how the value is applied. accept sets the
 * playback speed on a PlayerSession for type 1 and its volume for any other type. invoke passes
 * the value to ExoEventListener.onVolumeChanged for types 0 and 3, and hands it to yads.rw1.a for
 * all other types.
 */
package frames;

public final class VolumeAction implements ConsumerFunction,
        Acceptor,
        yads.d03{
    public final float value;

    @Override
    public void accept(Object obj) {
        float f = this.value;
        PlayerSession session = (PlayerSession) obj;
        switch (this.type) {
            case 1:
                session.setPlaybackSpeed(f);
                return;
            default:
                session.setVolume(f);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        float f = this.value;
        switch (this.type) {
            case 0:
                ((ExoEventListener) obj).onVolumeChanged(f);
                return;
            case 3:
                ((ExoEventListener) obj).onVolumeChanged(f);
                return;
            default:
                yads.rw1.a(f, (yads.d24) obj);
        }
    }

    public VolumeAction(float f, int i) {
        this.type = i;
        this.value = f;
    }

    public final int type;
}
