package frames;

/** A single-choice dialog (ListPickDispatchFunction kind 4): the pick is kept on its owner. */
public final class ChoiceDialogHost {
    /** What the dialog was opened for; selectedChoice is the index picked, null before a pick. */
    public static final class Owner {
        public Integer selectedChoice;
    }

    public final Owner owner;

    public ChoiceDialogHost(Owner owner) {
        this.owner = owner;
    }
}
