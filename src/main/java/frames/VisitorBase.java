/*
 * Abstract visitor whose subclasses implement process; the default visit only rejects a null
 * target with NullPointerException.
 */
package frames;

public abstract class VisitorBase {
    public static final VisitorDefaults DEFAULT_HANDLER = new VisitorDefaults();

    public void visit(VisitContext context, VisitTarget target) {
        target.getClass();
    }

    public abstract void process(VisitNode node);

    public VisitorBase() {
    }
}
