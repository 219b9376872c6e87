package frames;

/** Handler type that NoOpHandler implements; its callers need no members. */
public interface HandlerType {
}
