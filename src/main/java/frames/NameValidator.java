package frames;

/** Tells whether a typed name may be used. */
public interface NameValidator {
    boolean isValid(String name);
}
