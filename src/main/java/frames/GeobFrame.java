/*
 * Holds a GEOB tag frame: a MIME type, filename, description and raw data bytes, all fixed at
 * construction. equals and hashCode compare all four fields, with data compared by content, so two
 * frames holding separate but equal arrays are equal and hash alike.
 */
package frames;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends TagFrame {
    public final String mimeType;

    public final String filename;

    public final String description;

    public final byte[] data;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                Class ownClass = GeobFrame.class;
                // An exact class match is required. The MIME type may be null, but filename and
                // description are compared with equals directly.
                if (otherClass == ownClass) {
                    GeobFrame other = (GeobFrame)o;
                    if (Objects.equals(this.mimeType, other.mimeType) && this.filename.equals(other.filename) && this.description.equals(other.description) && Arrays.equals(this.data, other.data)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.mimeType != null ? this.mimeType.hashCode() : 0;
        // The seed folds in 527. With a null MIME type this is (0 + 527) * 31 = 16337, before
        // filename and description are combined.
        result = (result + 527) * 31;
        result = HashCombiner.combine(result, 31, this.filename);
        result = HashCombiner.combine(result, 31, this.description);
        return result + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // data is not printed. Only the frame id and the three text fields appear.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
