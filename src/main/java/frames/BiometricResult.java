package frames;

/** A passed biometric check: how the user proved who they are (the platform's authentication type). */
public final class BiometricResult {
    public final int authenticationType;

    public BiometricResult(int authenticationType) {
        this.authenticationType = authenticationType;
    }
}
