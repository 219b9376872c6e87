/*
 * i2 subclass whose J override passes d and the exception to StringUtils2.p and then always
 * returns true.
 */
package frames;

public class ChannelJob extends i2 {
    @Override
    public final boolean J(Throwable exception) {
        StringUtils2.p(d, exception);
        return true;
    }

    public ChannelJob(qa1 context, boolean active) {
        super(context, active);
    }
}
