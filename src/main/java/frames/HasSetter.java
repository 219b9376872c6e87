/*
 * Readable, mutable member that also exposes its setter as a PlayerEventListener.
 */
package frames;

public interface HasSetter extends ReadableProperty, MutableMember {
    PlayerEventListener getSetter();
}
