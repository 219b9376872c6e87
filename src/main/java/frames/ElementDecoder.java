/*
 * Reads the elements of a structure one position at a time.
 */
package frames;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ElementDecoder {
    boolean decodeBoolean(SerialDescriptor descriptor, int index);
}
