/*
 * Converts an ExportUtil key-data value into a result object.
 */
package frames;

public interface ResultConverter {
	Object convert(ExportUtil keyData);
}
