package frames;

/** A page whose pending action runs when its confirm dialog's button is pressed (ActionRunner kind 20). */
public interface ActionPage {
    void confirm();
}
