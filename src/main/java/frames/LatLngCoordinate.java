/*
 * Holds a latitude and longitude pair that is checked against the valid degree ranges when it is
 * built, with value equality and hashing.
 */
package frames;

/**
 * A representation of coordinate using latitude and longitude.
 */
public final class LatLngCoordinate implements MetadataEntry {
  public final float latitude;
  public final float longitude;

  public LatLngCoordinate(float latitude, float longitude) {
    // Bounds are inclusive, so 90 and -180 pass while 90.5 fails; NaN fails every comparison and
    // is therefore rejected too.
    com.google.common.base.Preconditions.checkArgument(
        latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180,
        "Invalid latitude or longitude");
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    return this == o
        || o != null
            && LatLngCoordinate.class == o.getClass()
            && this.latitude == ((LatLngCoordinate) o).latitude
            && this.longitude == ((LatLngCoordinate) o).longitude;
  }

  @Override
  public int hashCode() {
    // Starting at 17, result = 31 * (31 * 17 + hash(latitude)) + hash(longitude), so swapping the
    // two values changes the hash.
    int result = 17;
    result = 31 * result + Float.valueOf(latitude).hashCode();
    result = 31 * result + Float.valueOf(longitude).hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "xyz: latitude=" + latitude + ", longitude=" + longitude;
  }
}
