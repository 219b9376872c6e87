package frames;

/** A factory known by a key. */
public interface KeyedFactory {
    String getKey();
}
