/*
 * Ten int slots with a bitmask recording which were set; slot 7 reads as 0xFFFF until written, and
 * out-of-range indexes are ignored.
 */
package frames;

public final class BitmaskIntArray {
    public int presentMask;
    public final int[] slots = new int[10];

    public final int getSlot7OrDefault() {
        return (presentMask & 0x80) != 0 ? slots[7] : 0xFFFF;
    }

    public final void setSlot(int index, int value) {
        if (index < 0 || index >= slots.length) return;
        presentMask |= (1 << index);
        slots[index] = value;
    }
}
