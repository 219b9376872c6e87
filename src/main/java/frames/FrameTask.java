package frames;

/** A step run once a frame while it is running (DispatchRunnable6 kind 28 ticks it). */
public abstract class FrameTask {
    public boolean running = true;
    public long frames;

    public abstract void onFrame(long frame);

    public static void tick(FrameTask task) {
        if (task.running) {
            task.frames++;
            task.onFrame(task.frames);
        }
    }
}
