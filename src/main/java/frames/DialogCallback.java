package frames;

import kotlin.jvm.functions.Function1;

/** A dialog button's action, handed the dialog when the button is pressed (ActionRunner kind 5). */
public class DialogCallback {
    public final Function1 clickAction;

    public DialogCallback(Function1 clickAction) {
        this.clickAction = clickAction;
    }
}
