package frames;

/** Texts for the error statuses that the native helper answers with (NativeCheckClient). */
public final class NativeErrors {

    private NativeErrors() {
    }

    public static String messageFor(int status) {
        return "Native file operation failed with status " + status;
    }
}
