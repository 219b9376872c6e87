package frames;

/** The base of an ad SDK's error values (ErrorStatus): each says itself as JSON. */
public abstract class AdErrorBase {
}
