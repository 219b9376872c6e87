/*
 * Scans a shared iterator for the next entry with status 128 and no result, returning null once
 * the iterator runs out. Entries passed over are consumed and never revisited.
 */
package frames;

import java.util.Iterator;

public final class FilteredIterator extends SerializationUtil {
    public Iterator iterator;

    @Override
    public final TaskEntry findNext() {
        Iterator it = this.iterator;
        TaskEntry entry;
        while (it.hasNext()) {
            entry = (TaskEntry) it.next();
            boolean hasDependencies = entry.status == 128 && entry.getResult() == null;
            if (hasDependencies) {
                return entry;
            }
        }
        return null;
    }
}
