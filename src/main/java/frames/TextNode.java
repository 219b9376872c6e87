/*
 * Leaf node holding a literal string; accept calls back the visitor with itself.
 */
package frames;

public final class TextNode extends BaseNode {
   public String literal;

   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visit(this);
   }

}
