/*
 * Applies one playlist change to a PlayerSession. The selector chooses the change, and the
 * ControllerHolder resolves the position from the result and the session at call time.
 */
package frames;

import androidx.media3.common.MediaItem;

import java.util.List;

/** A {@link PlayerOperation} for an operation on the {@link PlayerSession}. */
public final class PlayerCommandHandler implements PlayerOperation, IndexedPlayerOperation {

  /**
   * In applyItems, 1 adds and 2 replaces; in apply, 0 seeks and any other value removes.
   */
  public final int selector;
  public final ControllerHolder expression;
  public final int index;

  public PlayerCommandHandler(ControllerHolder holder, int index, int selector) {
    this.selector = selector;
    this.expression = holder;
    this.index = index;
  }

  @Override
  public void applyItems(PlayerSession session, ControllerResult result, List items) {
    int selector = this.selector;
    int index = this.index;
    ControllerHolder holder = this.expression;
    // Any selector other than 2 adds the items, so case 1 and the default behave the same.
    switch(selector) {
      case 1:
        session.addMediaItems(holder.resolveIndex(result, session, index), items);
        break;
      case 2:
        // A single item uses the one-item replace at the resolved index. Otherwise the range from
        // index to index + 1, each resolved separately, is replaced with the list; for example,
        // index 3 passes 3 and 4 to resolveIndex.
        if (items.size() == 1) {
          session.replaceMediaItem(holder.resolveIndex(result, session, index), (MediaItem) items.get(0));
        } else {
          session.replaceMediaItems(holder.resolveIndex(result, session, index), holder.resolveIndex(result, session, index + 1), items);
        }
        break;
      default:
        session.addMediaItems(holder.resolveIndex(result, session, index), items);
    }
  }

  @Override
  public void apply(PlayerSession session, ControllerResult result) {
    int selector = this.selector;
    int index = this.index;
    ControllerHolder holder = this.expression;
    switch(selector) {
      case 0:
        session.seekToDefaultPosition(holder.resolveIndex(result, session, index));
        break;
      default:
        session.removeMediaItem(holder.resolveIndex(result, session, index));
    }
  }
}
