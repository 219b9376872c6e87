/*
 * Stand-in for Play Core's split-install service implementation: d is the executor that its
 * ingestion runs on.
 */
package frames;

import java.util.concurrent.Executor;

public final class xz9 implements nfa {
    public final Executor d;

    public xz9(Executor d) {
        this.d = d;
    }
}
