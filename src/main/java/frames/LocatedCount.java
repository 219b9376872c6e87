/*
 * Immutable pair of locate and count ints with value equality, so it works as a map key or set
 * member.
 */
package frames;

public final class LocatedCount {
  public final int locate;
  public final int count;

  public LocatedCount(int locate, int count) {
    this.locate = locate;
    this.count = count;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocatedCount)) return false;
    LocatedCount other = (LocatedCount) o;
    if (locate != other.locate) return false;
    return count == other.count;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, giving 31*locate + count; e.g. locate 2, count 5
    // gives 67.
    int h = Integer.hashCode(locate) * 31;
    return Integer.hashCode(count) + h;
  }

  @Override
  public final String toString() {
    return StringFormatter.concat("LocatedCount(locate=", locate, ", count=", count, ")");
  }
}
