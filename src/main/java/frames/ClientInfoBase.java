package frames;

/** The description of the device and app that an event report carries, as f20 holds it. */
public abstract class ClientInfoBase {
}
