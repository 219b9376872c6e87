/*
 * Mutable time, speed and position holder; the no-argument constructor fills sentinels, while the
 * int constructor leaves every field zero.
 */
package frames;

public final class PlaybackPosition{

    public long timeUs;
    public float speed;
    public long positionUs;

    public PlaybackPosition(){
        timeUs = -9223372036854775807L;
        speed = -3.4028235E38f;
        positionUs = -9223372036854775807L;
    }

    public PlaybackPosition(int unused){}
}
