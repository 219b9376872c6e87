package frames;

/** An option list whose picked action runs when its dialog's button is pressed (ActionRunner kind 7). */
public interface ActionSelector {
    void apply();
}
