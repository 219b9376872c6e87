package frames;

/** An option of a list dialog: applies itself when the user picks it (ActionHandler kind 1). */
public interface ListOption {
    void apply(boolean picked);
}
