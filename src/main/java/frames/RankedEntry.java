/*
 * Label paired with an int rank and ordered by rank alone, so sorting puts lower ranks first. The
 * label is either given directly or taken from a ProtoValueSource's name, and comparing with a
 * non-RankedEntry throws ClassCastException.
 */
package frames;

public final class RankedEntry implements Comparable {
  public final String label;
  public final int rank;

  @Override
  public final int compareTo(Object obj) {
      int res = ((RankedEntry) obj).rank;
      return this.rank > res ? 1 :
              (this.rank < res ? -1 : 0);
  }

  public RankedEntry(ProtoContext context, int rank, String label) {
    this.rank = rank;
    this.label = label;
  }

  public RankedEntry(ProtoContext context, ProtoValueSource parent, int rank) {
    this.rank = rank;
    context.getClass();
    this.label = parent.getName();
  }
}
