/*
 * Holds a fixed start point and a direction that accumulates unit vectors, each pointing either
 * toward a given point or along another cursor's direction. An addition that exactly cancels the
 * current direction instead turns it to the perpendicular and sets reversed.
 */
package frames;

public final class PathCursor {
  public float dirX = 0.0F;
  public float dirY = 0.0F;
  public boolean reversed = false;
  public final float startX;
  public final float startY;

  public PathCursor(float startX, float startY, float dx, float dy) {
    this.startX = startX;
    this.startY = startY;
    double length = Math.sqrt(dy * dy + dx * dx);
    // A zero-length input leaves the direction at (0,0).
    if (length != 0.0D) {
      this.dirX = (float) (dx / length);
      this.dirY = (float) (dy / length);
    }
  }

  public final void advanceTowards(float x, float y) {
    float dx = x - this.startX;
    float dy = y - this.startY;
    double length = Math.sqrt(dy * dy + dx * dx);
    // A target equal to the start adds its zero offset unchanged.
    if (length != 0.0D) {
      dx = (float) (dx / length);
      dy = (float) (dy / length);
    }

    float dirX = this.dirX;
    // An exactly opposite direction would cancel out, so turn to the perpendicular instead.
    if (dx == -dirX && dy == -this.dirY) {
      this.reversed = true;
      this.dirX = -dy;
      this.dirY = dx;
      return;
    }

    // The sum is not renormalized, so its length can exceed 1; adding (1,0) to (0,1) gives (1,1),
    // of length about 1.41.
    this.dirX = dirX + dx;
    this.dirY += dy;
  }

  public final void advanceBy(PathCursor other) {
    float otherDirX = other.dirX;
    float ownDirX = this.dirX;
    // Only an exact float negation of both components triggers the perpendicular turn; nearly
    // opposite vectors are simply summed.
    if (otherDirX == -ownDirX) {
      float otherDirY = other.dirY;
      if (otherDirY == -this.dirY) {
        this.reversed = true;
        this.dirX = -otherDirY;
        this.dirY = other.dirX;
        return;
      }
    }

    this.dirX = ownDirX + otherDirX;
    this.dirY += other.dirY;
  }

  @Override
  public final String toString() {
    return "(" + this.startX + "," + this.startY + " " + this.dirX + "," + this.dirY + ")";
  }
}
