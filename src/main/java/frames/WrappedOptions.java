/*
 * Builder that passes the given default message to its generated base builder and adds nothing
 * else.
 */
package frames;

public final class WrappedOptions extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WrappedOptions(com.google.protobuf.GeneratedMessageLite defa) {
        super(defa);
    }

}
