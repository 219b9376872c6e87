package frames;

/** A slot that a SlotProvider hands out by id. */
public interface Slot {
}
