/*
 * The protocol message runtime; ProtoExtensionRegistry makes sure it is loaded first.
 */
package frames;

public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
    /** The runtime's version, read before a message is parsed. */
    public static final int version = 1;
}
