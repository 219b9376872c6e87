package frames;

/** What a key is made for, apart from its key material (KeyPayload.getParameters). */
public abstract class KeyParameters {
}
