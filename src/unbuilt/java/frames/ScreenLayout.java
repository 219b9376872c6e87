/*
 * Reader over a DataBuffer position that exposes one int taken 32 past the offset of field slot
 * 20.
 */
package frames;

public final class ScreenLayout extends BaseReader {

    public ScreenLayout(DataBuffer buffer, int position) {
        super(buffer, position);
    }

    public final int getHeaderSize() {
        return readValue(fieldOffset(20) + 32);
    }
}
