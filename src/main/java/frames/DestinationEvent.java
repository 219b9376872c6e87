/*
 * Describes a destination and its title as a node that visitors can process.
 */
package frames;

public final class DestinationEvent extends BaseNode {
    public final String destination;
    public final String title;

    public DestinationEvent(String str, String str2) {
        this.destination = str;
        this.title = str2;
    }

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        // Double dispatch: the visitor's visit overload for DestinationEvent is chosen at compile
        // time.
        nodeVisitor.visit(this);
    }

    @Override
    public final String describe() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
