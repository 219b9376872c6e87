/*
 * A TaskBase built directly from a ProtoLite, adding no behavior.
 */
package frames;

public final class TaskWrapper extends com.google.protobuf.GeneratedMessageLite.Builder {

    public TaskWrapper(com.google.protobuf.GeneratedMessageLite proto) {
        super(proto);
    }
}
