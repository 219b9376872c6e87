package frames;

/**
 * A CTV ad that could not be bound to its view.
 */
public final class BindingFailure {
}
