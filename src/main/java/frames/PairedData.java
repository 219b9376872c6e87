/*
 * The value that a DataPair holds beside its ImageOptions.
 */
package frames;

public class PairedData {
}
