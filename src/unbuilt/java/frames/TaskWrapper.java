/*
 * A TaskBase built directly from a ProtoLite, adding no behavior.
 */
package frames;

public final class TaskWrapper extends TaskBase {

    public TaskWrapper(ProtoLite proto) {
        super(proto);
    }
}
