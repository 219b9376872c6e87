/*
 * A PathElement holding parallel arrays of children and integer keys, one pair per segment, with
 * its hash computed once during construction. equals rejects cheaply on differing cached hashes
 * before comparing both arrays. A first key of Integer.MAX_VALUE marks the whole element as a
 * wildcard, printed as [].
 */
package frames;

import java.util.Arrays;

public final class PathSegments extends PathElement {
  public final PathElement[] children;
  public final int[] keys;

  public PathSegments(PathNode node) {
    // Wraps a single PathNode as a one-segment element.
    this(new PathElement[]{node.child}, new int[]{node.key});
  }

  public PathSegments(PathElement[] children, int[] keys) {
    // computeHash is static because it runs inside the super call, before the fields are assigned;
    // it mixes every child, then every key, and finish gets twice the child count.
    super(PathHashing.finish(computeHash(children, keys), children.length * 2));
    this.children = children;
    this.keys = keys;
  }

  private static int computeHash(PathElement[] children, int[] keys) {
    int hash = 1;
    for (PathElement child : children) {
      hash = PathHashing.mixObject(hash, child);
    }
    for (int key : keys) {
      hash = PathHashing.mixInt(hash, key);
    }
    return hash;
  }

  @Override
  public final PathElement getChild(int index) {
    return this.children[index];
  }

  @Override
  public final int getIndex(int index) {
    return this.keys[index];
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PathSegments)) {
      return false;
    }
    // Equal hashes do not prove equality, so the full array comparison below is still needed.
    int hash = ((PathElement) o).cachedHash;
    if (this.cachedHash != hash) {
      return false;
    }
    PathSegments other = (PathSegments) o;
    return Arrays.equals(this.keys, other.keys) && Arrays.equals(this.children, other.children);
  }

  @Override
  public final boolean isWildcard() {
    return this.keys[0] == Integer.MAX_VALUE;
  }

  @Override
  public final int getSegmentCount() {
    return this.keys.length;
  }

  @Override
  public final String toString() {
    if (this.isWildcard()) {
      return "[]";
    }
    StringBuilder builder = new StringBuilder("[");
    int i = 0;
    while (true) {
      int[] keys = this.keys;
      if (i >= keys.length) {
        return builder.append("]").toString();
      }
      if (i > 0) {
        builder.append(", ");
      }
      int key = keys[i];
      // A MAX_VALUE key prints as $ without its child; other keys print followed by their child or
      // null, so keys {3, MAX_VALUE} with child c print as [3 c, $].
      if (key == Integer.MAX_VALUE) {
        builder.append("$");
      } else {
        builder.append(key);
        PathElement[] children = this.children;
        if (children[i] != null) {
          builder.append(' ');
          builder.append(children[i].toString());
        } else {
          builder.append("null");
        }
      }
      i++;
    }
  }
}
