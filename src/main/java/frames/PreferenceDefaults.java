package frames;

/** Default values of the editor's settings. */
public class PreferenceDefaults {
    /** The symbol bar's symbols, one a line. */
    public static String defaultSymbols = "{\n}\n(\n)\n[\n]\n<\n>\n;\n:\n,\n.\n=\n\"\n'\n/\n\\\n#\n&\n|\n!\n+\n-\n*\n_\n?";
}
