package frames;

/**
 * What an animation reports to (AnimatorStateListener): its state, and a task to post once it ends
 * while pending is set.
 */
public abstract class AnimationHost {
    public boolean pending;
    public Runnable postTask;

    public abstract void setState(int state);
}
