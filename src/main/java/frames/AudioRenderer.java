package frames;

/** The player's audio renderer: its event dispatcher, whose handler gets the audio errors. */
public class AudioRenderer {
    public final PurchaseMatch eventDispatcher;

    public AudioRenderer(PurchaseMatch eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
