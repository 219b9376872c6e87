package frames;

/** What a dialog's button listeners read from the screen that shows it: that screen's context. */
public class DialogHost {
    public final Object context;

    public DialogHost(Object context) {
        this.context = context;
    }
}
