/*
 * Owner of a SlotBuffer.
 */
package frames;

public interface SlotContext {
}
