/*
 * Channel job callbacks: completion calls j(null) on the channel, and cancellation always calls n
 * first, then reports the cause through TextAndThreadUtils.handleException unless n returned true or
 * handled is set.
 */
package frames;

public final class ChannelErrorHandler extends ChannelJob implements Producer {
    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        if (this.channel.n(cause, false) || handled) {
            return;
        }
        TextAndThreadUtils.handleException(this.context, cause);
    }

    @Override
    public final void onCompleted(Object value) {
        this.channel.j(null);
    }

    public ChannelErrorHandler(CoroutineContext context, kotlinx.coroutines.channels.a channel) {
        super(context, channel);
    }
}
