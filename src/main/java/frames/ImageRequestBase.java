/*
 * A cipher key as its registry sees it (ImageLoadRequest is one): its output prefix, the id it is
 * bound to (null for none) and its parameters.
 */
package frames;

public abstract class ImageRequestBase {
    public abstract ByteSequence getPrefix();

    public abstract Integer getSessionId();

    public abstract CipherParameters getSource();
}
