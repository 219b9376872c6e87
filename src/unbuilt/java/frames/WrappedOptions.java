/*
 * Builder that passes the given default message to its generated base builder and adds nothing
 * else.
 */
package frames;

public final class WrappedOptions extends GeneratedBuilder {
    public WrappedOptions(BaseMessage defa) {
        super(defa);
    }

}
