/*
 * Value type whose equality and hash cover the group id, the name and the member list.
 */
package frames;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Metadata entry holding a group id, a name and an unmodifiable list of members. */
public final class HlsTrackMetadata implements MetadataEntry {

  public final String groupId;
  public final String name;
  public final List members;

  public HlsTrackMetadata(String groupId, String name, List members) {
    this.groupId = groupId;
    this.name = name;
    // Copies before wrapping, so later changes to the caller's list do not show through. A null
    // list throws here.
    this.members = Collections.unmodifiableList(new ArrayList<>(members));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    HlsTrackMetadata other = (HlsTrackMetadata) obj;
    // TextUtils.equals treats two nulls as equal, which matches hashCode using 0 for a null field.
    if (!TextUtils.equals(groupId, other.groupId)) {
      return false;
    }
    if (!TextUtils.equals(name, other.name)) {
      return false;
    }
    return members.equals(other.members);
  }

  @Override
  public int hashCode() {
    int result = groupId != null ? groupId.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + members.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String title = "HlsTrackMetadataEntry";
    if (groupId != null) {
      // The name is printed even when null: groupId "g" with a null name gives
      // "HlsTrackMetadataEntry [g, null]".
      title += " [" + groupId + ", " + name + "]";
    }
    return title;
  }
}
