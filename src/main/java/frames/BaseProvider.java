package frames;

/** Base of the providers NoOpProvider and NullEffect; their callers need no members. */
public abstract class BaseProvider {
}
