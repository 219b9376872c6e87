/*
 * Groups a Timeline with a position and a timestamp, set once in the constructor.
 */
package frames;

import androidx.media3.common.Timeline;

/**
 * Immutable holder of a timeline, a position and a timestamp.
 */
// 存储时间线、位置和时间戳的实体类
public final class TimestampedItem {

  // 时间线
  public final Timeline item;
  // 位置
  public final int position;
  // 时间戳
  public final long timestamp;

  /**
   * No validation is done, so item may be null.
   */
  public TimestampedItem(Timeline item, int position, long timestamp) {
    this.item = item;
    this.position = position;
    this.timestamp = timestamp;
  }
}
