/*
 * What shows a DialogScreen: it hands out the screen's button dialog while one is open.
 */
package frames;

public interface ButtonDialogHost {
    /** The open dialog, or null when none is. */
    ButtonDialog getButtonDialog();
}
