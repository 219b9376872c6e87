package frames;

/**
 * A job that a scheduler runs once it is due (TaskRunnable5 kind 9).
 */
public abstract class ScheduledJob {
    public abstract void run();

    public static void runJob(ScheduledJob job) {
        job.run();
    }
}
