package frames;

/** The description of the device and app that an event report carries, as AndroidClientInfo holds it. */
public abstract class ClientInfoBase {
}
