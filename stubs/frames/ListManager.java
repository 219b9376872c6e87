/*
 * Stand-in for the office reader's list manager (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the document's numbered lists by id.
 */
package frames;

import java.util.LinkedHashMap;

public final class ListManager {
    public final LinkedHashMap<Integer, ListData> lists = new LinkedHashMap<>();
}
