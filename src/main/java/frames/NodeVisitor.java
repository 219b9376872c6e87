package frames;

/** Visits the nodes of a document tree, one overload per node kind. */
public interface NodeVisitor {
    void visit(TextNode node);

    void visit(CharTokenNode node);

    void visit(VisitableNode node);

    void visit(VisitableElement node);

    void visit(AcceptingNode node);

    void visit(AcceptingNode2 node);

    void visit(DestinationEvent node);
}
