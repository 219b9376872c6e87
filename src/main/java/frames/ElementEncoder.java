/*
 * Writes the elements of a structure one position at a time.
 */
package frames;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ElementEncoder {
    void encodeBoolean(SerialDescriptor descriptor, int index, boolean value);
}
