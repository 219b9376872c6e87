package frames;

/** Marker type of the shared factories that retry policies come from; nothing is called through it. */
public interface RetryPolicyProvider {
}
