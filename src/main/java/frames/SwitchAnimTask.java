package frames;

/**
 * The "on" switch image fades out; at its end SwitchAnimListener mode 1 restarts the animation.
 */
public final class SwitchAnimTask implements Runnable {
    public final SwitchAnimListener listener;
    public final int kind;

    public SwitchAnimTask(SwitchAnimListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.view.imageView.animate().alpha(0f).setDuration(500L)
                .setListener(new SwitchAnimListener(listener.view, 1));
    }
}
