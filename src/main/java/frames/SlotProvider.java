package frames;

/** Gives the slot with an id. */
public interface SlotProvider {
    Slot getSlot(int slotId);
}
