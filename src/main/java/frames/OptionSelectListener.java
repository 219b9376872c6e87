package frames;

/** Hears the entry picked in a chooser: its index, its value and its label. */
public interface OptionSelectListener {
    void onOptionSelected(int which, String selected, String label);
}
