/*
 * A node of a path tree. TaggedHolder's path trie keys its children by lower-cased segment and keeps
 * the value stored for the path that ends here; the trash list's history stack keeps the folder item
 * shown at that level and whether it was selected.
 */
package frames;

import java.util.HashMap;

public final class PathNode {
    public String name;
    public final HashMap children = new HashMap();
    public String value;
    public FileItem item;
    public boolean selected;

    public PathNode() {
    }

    public PathNode(String name) {
        this.name = name;
    }
}
