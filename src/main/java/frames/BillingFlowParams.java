package frames;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A pending write of a scope's attributes: attributesRef holds the AttributeStore, marked while it
 * has changes not yet written; pendingWrite the queued write, cleared when it runs (TaskRunnable5
 * kind 8, which hands the snapshot to the report manager's AttributeWriter).
 */
public final class BillingFlowParams {
    public final Object pendingWrite = new AtomicReference<>(null);
    public Object attributesRef = new AtomicMarkableReference<>(null, false);
    public Object reportManager;
    public boolean scope;
}
