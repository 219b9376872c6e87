package frames;

/** A source whose size is fixed by its kind. */
public interface FixedSizeSource {
    int size();
}
