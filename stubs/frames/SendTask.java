/*
 * Stand-in for a pending send of Google's data transport library (Firelog; see EventTransport):
 * the destination and its settings that RunnableDispatchTask kind 6 schedules at once.
 */
package frames;

public final class SendTask {
    public final Config config;

    public SendTask(SendContext context) {
        this.config = new Config(context);
    }

    public static final class Config {
        public final Object context;

        public Config(Object context) {
            this.context = context;
        }
    }
}
