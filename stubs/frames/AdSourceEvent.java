/*
 * Stand-in for an ad SDK's event that an ad source was loaded (TaskRunnable kind 13).
 */
package frames;

public final class AdSourceEvent {
    public final AdSource source;

    public AdSourceEvent(AdSource source) {
        this.source = source;
    }
}
