/*
 * A TrackController's step posted to its handler: kind 0 marks the tracks ended and runs the
 * controller's prepared step.
 */
package frames;

public final class TrackControllerTask implements Runnable {
    public final TrackController controller;
    public final int kind;

    public TrackControllerTask(TrackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.tracksEnded = true;
        if (controller.onTracksEnded != null) {
            controller.onTracksEnded.run();
        }
    }
}
