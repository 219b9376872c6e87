/*
 * A screen shown as a button dialog, held as a TaggedHolder's payload; its host hands out the
 * dialog (NavigationClickListener backs out of it).
 */
package frames;

public class DialogScreen {
    public final ButtonDialogHost host;

    public DialogScreen(ButtonDialogHost host) {
        this.host = host;
    }
}
