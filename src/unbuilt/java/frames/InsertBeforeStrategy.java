/*
 * Wraps the nodes lying between an opening and a closing two-character '~' delimiter run in a
 * strikethrough node, then splices that node in directly after the opening delimiter. The weight
 * method lets both runs give up two characters only when each run has at least two.
 */
package frames;

public final class InsertBeforeStrategy implements LinkStrategy {
   @Override
   public final void insertBefore(TextNode insertBefore, TextNode newNode, int updateSymbol) {
      BaseNode wrapper = new StrikethroughNode();
      BaseNode node = (BaseNode)insertBefore.next;

      // move every node between the two delimiters into the wrapper
      while(node != null && node != newNode) {
         // Read before appendChild moves the node, so the walk keeps following the original
         // sibling chain.
         BaseNode following = (BaseNode)node.next;
         wrapper.appendChild(node);
         node = following;
      }

      wrapper.unlink();
      // Whatever now follows the opener becomes the wrapper's successor, and is linked back to the
      // wrapper.
      node = (BaseNode)insertBefore.next;
      wrapper.next = node;
      if (node != null) {
         node.prev = wrapper;
      }

      wrapper.prev = insertBefore;
      insertBefore.next = wrapper;
      BaseNode parent = (BaseNode)insertBefore.parent;
      wrapper.parent = parent;
      // With nothing after it, the wrapper becomes the parent's last child, so the opener must
      // have a parent here.
      if ((BaseNode)wrapper.next == null) {
         parent.lastChild = wrapper;
      }

   }

   @Override
   public final int weight(Vertex opener, Vertex closer) {
      // For example, an opener of length 3 and a closer of length 2 give 2, while an opener of
      // length 1 gives 0.
      return opener.length >= 2 && closer.length >= 2 ? 2 : 0;
   }

   @Override
   public final char getPrefix() {
      return '~';
   }

   @Override
   public final int getLength() {
      return 2;
   }

   @Override
   public final char getSuffix() {
      return '~';
   }
}
