/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: the engine holder (DispatchTask kind 1, FileValidationFunction) (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class w53 {
    /** Checks metadata. */
    public static class Checker {
        public boolean b(rm2 metadata) {
            return metadata != null;
        }
    }

    /** Reports trace events. */
    public static class Tracer {
        public void b(yk0 event) {
        }

        public void a(yk0 event, Runnable step) {
            step.run();
        }
    }

    public yo3 a = new yo3();
    public Checker c = new Checker();
    public Tracer d = new Tracer();
    /** The version of the loaded engine. */
    public final AtomicReference<String> h = new AtomicReference<>();
}
