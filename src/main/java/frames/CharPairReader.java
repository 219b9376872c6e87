package frames;

/** Reads the two chars at i and i + 1 of data as one int. */
public interface CharPairReader {
    int readCharPair(int i, char[] data);
}
