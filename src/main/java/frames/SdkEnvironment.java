/*
 * Records whether the SDK runs in an instant app and in a privileged process, with JSON key
 * annotations on both fields, and gives value equality over the two.
 */
package frames;

public final class SdkEnvironment {
    @com.google.gson.annotations.SerializedName("instant_app")
    public Boolean instantApp = null;
    @com.google.gson.annotations.SerializedName("is_privileged_process")
    public boolean isPrivilegedProcess = false;

    public SdkEnvironment() {
        this(0);
    }

    /**
     * The argument is never read, and both constructors leave the field defaults in place.
     */
    public SdkEnvironment(int ignored) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SdkEnvironment)) {
            return false;
        } else {
            SdkEnvironment env = (SdkEnvironment) other;
            return !ObjectsUtil.areEqual(instantApp, env.instantApp) ? false : isPrivilegedProcess == env.isPrivilegedProcess;
        }
    }

    @Override
    public final int hashCode() {
        Boolean value = instantApp;
        int base = value == null ? 0 : value.hashCode();
        // For example, instantApp TRUE and privileged true give 1231 * 31 + 1 = 38162, while a
        // null instantApp contributes 0.
        return base * 31 + (isPrivilegedProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        Boolean value = instantApp;
        boolean privileged = isPrivilegedProcess;
        return "SdkEnvironment(isInstantApp=" + value + ", isPrivilegedProcess=" + privileged + ")";
    }
}
