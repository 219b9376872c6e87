/*
 * Holds an ordered list of SlowMotionSegment entries and, at construction, checks that each
 * segment starts no earlier than the previous one ends. Equality, hash and text all come from the
 * list alone.
 */
package frames;

import java.util.ArrayList;

/** Slow-motion segments metadata. */
public final class SlowMotionSegments implements MetadataEntry {

  public final ArrayList segments;

  public SlowMotionSegments(ArrayList segments) {
    this.segments = segments;

    // Check segments are sorted.
    boolean areSortedAndDoNotOverlap = true;
    if (!segments.isEmpty()) {
      long previousSegmentEndUs = ((SlowMotionSegment)segments.get(0)).endUs;
      for (int i = 1; i < segments.size(); i++) {
        // Touching is allowed: [0,100] then [100,200] passes, while [0,100] then [50,150] sets the
        // flag false, which is passed to AdHelper.checkArgument.
        if (((SlowMotionSegment)segments.get(i)).startUs < previousSegmentEndUs) {
          areSortedAndDoNotOverlap = false;
          break;
        }
        previousSegmentEndUs = ((SlowMotionSegment)segments.get(i)).endUs;
      }
    }
    com.google.common.base.Preconditions.checkArgument(areSortedAndDoNotOverlap);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SlowMotionSegments.class != o.getClass()) {
      return false;
    }
    return segments.equals(((SlowMotionSegments)o).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
