/*
 * Immutable snapshot of battery level and velocity, proximity, orientation, and RAM and disk
 * usage, with value-based equals, hashCode and toString. batteryLevel is the only field that can
 * be null, since all the others are primitives.
 */
package frames;

/**
 * Device state values.
 */
public final class Device extends BaseDevice {

  public final Double batteryLevel;
  public final int batteryVelocity;
  public final boolean proximityOn;
  public final int orientation;
  public final long ramUsed;
  public final long diskUsed;

  public Device(Double batteryLevel, int batteryVelocity, boolean proximityOn,
      int orientation, long ramUsed, long diskUsed) {
    this.batteryLevel = batteryLevel;
    this.batteryVelocity = batteryVelocity;
    this.proximityOn = proximityOn;
    this.orientation = orientation;
    this.ramUsed = ramUsed;
    this.diskUsed = diskUsed;
  }

  @Override
  public String toString() {
    return "Device{"
        + "batteryLevel=" + batteryLevel + ", "
        + "batteryVelocity=" + batteryVelocity + ", "
        + "proximityOn=" + proximityOn + ", "
        + "orientation=" + orientation + ", "        
        + "ramUsed=" + ramUsed + ", "
        + "diskUsed=" + diskUsed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseDevice) {
      Device that = (Device) o;
      // A present batteryLevel is compared with Double.equals, and two null levels count as equal.
      return (this.batteryLevel == null ? that.batteryLevel == null : this.batteryLevel.equals(that.batteryLevel))
           && (this.batteryVelocity == that.batteryVelocity)
           && (this.proximityOn == that.proximityOn)
           && (this.orientation == that.orientation)
           && (this.ramUsed == that.ramUsed)
           && (this.diskUsed == that.diskUsed);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (batteryLevel == null) ? 0 : this.batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= this.batteryVelocity;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.proximityOn ? 1231 : 1237; // boolean
    h$ *= 1000003;
    h$ ^= this.orientation;
    h$ *= 1000003;
    // The compound assignment narrows the result to int, keeping the low 32 bits of the high half
    // XOR the low half. Example: ramUsed = 2^32 + 5 gives 1 XOR (2^32 + 5) = 2^32 + 4, which folds
    // in 4.
    h$ ^= (this.ramUsed >>> 32) ^ this.ramUsed;
    h$ *= 1000003;
    h$ ^= (this.diskUsed >>> 32) ^ this.diskUsed;
    return h$;
  }
}
