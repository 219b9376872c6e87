package frames;

/** Hears how a biometric prompt (TaggedAdapter.authenticate) ended. */
public abstract class BiometricCallback {
    public abstract void onError(CharSequence message);

    public abstract void onFailed();

    public abstract void onSucceeded(BiometricResult result);
}
