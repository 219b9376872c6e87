package frames;

/** The editor's syntax modes. */
public class ModeProvider {
    /** A mode: its shown name and the rule the edit area applies. */
    public static class Mode {
        public String name;
        public String rule;
    }
}
