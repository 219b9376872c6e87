/*
 * Node in a keyed structure whose identity is its StateKey alone. equals and hashCode both use
 * only the key, so entries with different index, expansion or children still compare equal. The
 * remaining public fields are mutable state for callers, and toString renders the index, the key
 * and, when expanded, either the sub-entries or the child count.
 */
package frames;

import java.util.ArrayList;
import java.util.Arrays;

public final class NodeEntry {
    public StateKey key;
    public int index;
    public boolean expanded;
    public EntryMeta meta;
    public boolean flagged;
    public NodeEntry[] children;
    public SubEntry[] subEntries;
    public int childCount;

    public NodeEntry(final StateKey key) {
        // -1 marks an entry whose position has not been assigned yet.
        this.index = -1;
        this.expanded = false;
        this.key = key;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeEntry)) {
            return false;
        }
        final NodeEntry nodeEntry = (NodeEntry) o;
        // A null key throws NullPointerException here and in hashCode.
        return this.key.equals(nodeEntry.key);
    }

    @Override
    public int hashCode() {
        // Derived only from the key's hash, which keeps hashCode consistent with equals.
        return HashHelper.finish(HashHelper.update(7, this.key.hashCode()), 1);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.index);
        sb.append(":");
        sb.append(this.key);
        // For example, index 3 with key K, expanded, no subEntries and childCount 2 gives
        // "3:K=>2"; when not expanded it gives just "3:K".
        if (this.expanded) {
            sb.append("=>");
            if (this.subEntries != null) {
                sb.append(Arrays.toString(this.subEntries));
            }
            else {
                sb.append(this.childCount);
            }
        }
        return sb.toString();
    }
}
