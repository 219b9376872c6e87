package frames;

/**
 * Something that stands for a Java class.
 */
public interface ClassContainer {
    Class<?> getJClass();
}
