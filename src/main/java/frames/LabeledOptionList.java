package frames;

/** A list of options that each show a label. */
public class LabeledOptionList {
    public static class Option {
        public CharSequence label;
    }
}
