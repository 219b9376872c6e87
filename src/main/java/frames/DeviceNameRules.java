package frames;

/**
 * Which names given to a saved server are kept as its device name.
 */
public final class DeviceNameRules {
    private DeviceNameRules() {
    }

    /** A name with some text in it; a blank name leaves the host to name the server. */
    public static boolean isValid(String name) {
        return name != null && !name.trim().isEmpty();
    }
}
