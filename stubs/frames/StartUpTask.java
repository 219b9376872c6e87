/*
 * Stand-in for a Firebase start-up task (not public API): it waits on its pending result, whose
 * flag tells whether the config run succeeded.
 */
package frames;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class StartUpTask {
    public static final class PendingResult {
        public final CountDownLatch latch = new CountDownLatch(1);
        public final Ref.BooleanRef flag = new Ref.BooleanRef();
    }

    public volatile PendingResult pendingResult;
}
