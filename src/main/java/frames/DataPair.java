/*
 * Immutable pair with no behaviour beyond construction; neither reference is checked for null.
 */
package frames;

/**
 * Holds an {@link ImageOptions} value together with a {@link PairedData} value.
 */
public final class DataPair {

    public final PairedData second;

    public final ImageOptions first;

    /**
     * Arguments come in first, second order, the reverse of the field declarations.
     */
    public DataPair(ImageOptions first, PairedData second) {
        this.second = second;
        this.first = first;
    }
}
