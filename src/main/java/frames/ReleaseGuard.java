package frames;

import androidx.annotation.NonNull;

/**
 * Tracks whether a resource has been released.
 */
public abstract class ReleaseGuard {
  /**
   * The private constructor means only the nested implementation can subclass this.
   */
  private ReleaseGuard() {}

  abstract void setReleased(boolean released);

  /**
   * Throws if the resource has already been released.
   */
  public abstract void ensureNotReleased();

  @NonNull
  public static ReleaseGuard create() {
    return new ReleaseGuardImpl();
  }

  private static class ReleaseGuardImpl extends ReleaseGuard {
    /**
     * Volatile, so a release set on one thread is seen by ensureNotReleased on another.
     */
    private volatile boolean released;

    ReleaseGuardImpl() {
      super();
    }

    public void setReleased(boolean released) {
      this.released = released;
    }

    public void ensureNotReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
