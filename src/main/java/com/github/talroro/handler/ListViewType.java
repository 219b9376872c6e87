/*
 * The kind of a row in the player's media info list (MediaInfoClickListener): a section title, a
 * label and value, or a divider.
 */
package com.github.talroro.handler;

import java.util.Arrays;
import java.util.List;

public enum ListViewType {
    TITLE,
    INFO,
    DIVIDER;

    /** The kinds in declaration order; a parcelled row keeps its kind as an index into it. */
    public static List<ListViewType> getEntries() {
        return Arrays.asList(values());
    }
}
