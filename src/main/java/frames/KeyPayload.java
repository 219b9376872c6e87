package frames;

/** A key: its parameters, the options of its curve, and its id, or null for a key without one. */
public abstract class KeyPayload {
    public abstract KeyParameters getParameters();

    public abstract ImageOptions getCurveInfo();

    public abstract Integer getKeyId();
}
