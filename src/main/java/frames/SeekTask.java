/*
 * Request task that seeks a session's media channel to a position for one slot.
 */
package frames;

import com.google.android.gms.cast.internal.zzap;

public final class SeekTask extends MediaTask
{
    public final MediaSession2 session;
    public final int slot;
    public final long position;
    
    public SeekTask(final MediaSession2 session, final int slot, final long position) {
        super(session, false);
        this.slot = slot;
        this.position = position;
        this.session = session;
    }
    
    @Override
    public final void execute() throws zzap {
        // Forwards slot and position together with the task's request tracker; the last two
        // arguments are fixed at 0 and null.
        this.session.channel.seek(getResultTracker(), this.slot, this.position, 0, null);
    }
}
