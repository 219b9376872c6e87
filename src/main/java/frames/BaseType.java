package frames;

/** Base class that NoOpSubclass extends; its callers need no members. */
public abstract class BaseType {
}
