package frames;

/** A list of options that each show a title. */
public class TitledOptionList {
    public static class Option {
        public CharSequence title;
    }
}
