package frames;

/** A test on single characters; as a predicate it takes a Character. */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);

    public abstract boolean apply(Object object);
}
