/*
 * Immutable description of a named entry with attribute and child arrays, a timestamp and two
 * flags; which of the three constructors is used fixes the flag combination.
 */
package frames;

public final class ResourceEntry {
    public final ResourceAttribute[] attributes;
    public final int attributeCount;
    public final ResolvedFile[] children;
    public final int childCount;
    public final boolean isComplete;
    public final boolean isEmpty;
    public final String name;
    public final long timestamp;

    /**
     * Name only: empty arrays, isEmpty true, isComplete false.
     */
    public ResourceEntry(String str) {
        this.name = str;
        this.attributes = new ResourceAttribute[0];
        this.children = new ResolvedFile[0];
        this.attributeCount = 0;
        this.childCount = 0;
        this.timestamp = 0L;
        this.isEmpty = true;
        this.isComplete = false;
    }

    /**
     * No name: also empty, and the only constructor that sets isComplete to true.
     */
    public ResourceEntry() {
        this.name = null;
        this.attributes = new ResourceAttribute[0];
        this.children = new ResolvedFile[0];
        this.attributeCount = 0;
        this.childCount = 0;
        this.timestamp = 0L;
        this.isEmpty = true;
        this.isComplete = true;
    }

    /**
     * Counts come from the array lengths, e.g. 3 attributes and 2 children give 3 and 2; a null
     * array throws NullPointerException, and isEmpty is false even if both arrays are empty.
     */
    public ResourceEntry(String str, ResourceAttribute[] resourceAttributes, ResolvedFile[] resolvedFiles, long j) {
        this.name = str;
        this.attributes = resourceAttributes;
        this.children = resolvedFiles;
        this.attributeCount = resourceAttributes.length;
        this.childCount = resolvedFiles.length;
        this.timestamp = j;
        this.isEmpty = false;
        this.isComplete = false;
    }
}
