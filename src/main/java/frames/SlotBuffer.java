/*
 * Fixed-capacity pair of parallel arrays, values and slots, sized by the constructor argument and
 * tied to an owning context. A mutable count starts at zero.
 */
package frames;

public final class SlotBuffer {
    public final Object[] values;
    public final SlotEntry[] slots;
    public int count;
    public final SlotContext owner;

    public SlotBuffer(int i, SlotContext context) {
        this.owner = context;
        this.values = new Object[i];
        this.slots = new SlotEntry[i];
    }
}
