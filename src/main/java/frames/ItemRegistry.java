/*
 * A node in a tree of named registries. find looks up a child by name and returns null for unknown
 * names. getItems returns the node's list, or one shared empty list when none has been set.
 */
package frames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ItemRegistry {
   /**
    * One list shared by all instances; adding to what getItems returns for a node without items
    * would change it for every such node.
    */
   public static final ArrayList EMPTY = new ArrayList();

   public final HashMap children = new HashMap();
   public boolean enabled = true;
   public List items;

   public final ItemRegistry find(String name) {
      return (ItemRegistry) this.children.get(name);
   }

   public final List getItems() {
      List result = this.items;
      if (result == null) {
         result = EMPTY;
      }

      return result;
   }

}
