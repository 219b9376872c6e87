/*
 * Holds a state flag with sunrise and sunset times; computeSunTimes overwrites all three from a
 * latitude, longitude and epoch timestamp.
 */
package frames;

/**
 * All returned times are UTC milliseconds from the beginning of the epoch (1970).
 */
public final class SolarTimes {
  public SolarTimes() { }
  public int state;
  public long sunrise;
  public long sunset;

  public static final SolarTimes EMPTY = new SolarTimes(-3, Long.MIN_VALUE + 1, -1);

  public static SolarTimes cachedInstance;

  /**
   * Stores the three values as given, with no checks; EMPTY is built this way.
   */
  public SolarTimes(int state, long sunrise, long sunset) {
    this.state = state;
    this.sunrise = sunrise;
    this.sunset = sunset;
  }

  /**
   * Computes the sun times for the given location and time and stores them together with
   * the day (0) or night (1) state.
   */
  public void computeSunTimes(double latitude, double longitude, long timestamp) {
    // Days since Jan 1, 2000 @ noon
    float daysSince2000 = (timestamp - 946728000000L) / 8.64E07F;

    // Mean anomaly
    float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
    double anomaly = meanAnomaly;

    // True anomaly
    double trueAnomaly = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
    trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + trueAnomaly;

    // Ecliptic longitude of the sun
    double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;

    // Solar transit in days. 0.0009 is Jan 1, 2000 @ noon
    double lngOffset = -longitude / 360.0;
    double transit = Math.round(daysSince2000 - 0.0009F - lngOffset) + 0.0009F + lngOffset;
    transit = Math.sin(anomaly) * 0.0053 + transit;
    double solNoon = Math.sin(2.0 * solarLng) * -0.0069 + transit;

    // Declination
    double sinLng = Math.sin(solarLng);
    double solarDec = Math.asin(Math.sin(0.4092797040939331) * sinLng);

    // Hour angle
    double latRad = 0.01745329238474369 * latitude;
    double sinAltitude = Math.sin(-0.10471975803375244);
    double sinLat = Math.sin(latRad);
    double numerator = sinAltitude - Math.sin(solarDec) * sinLat;
    double cosLat = Math.cos(latRad);
    double cosHourAngle = numerator / (Math.cos(solarDec) * cosLat);
    // acos is defined only from −1 to 1, so at or past those limits both times are stored as −1.
    // The state is 1 when the value is 1 or more, and 0 when it is −1 or less.
    if (cosHourAngle >= 1.0) {
      this.state = 1;
      this.sunrise = -1L;
      this.sunset = -1L;
      return;
    }
    if (cosHourAngle <= -1.0) {
      this.state = 0;
      this.sunrise = -1L;
      this.sunset = -1L;
      return;
    }
    // Dividing by 2π turns the hour angle into a fraction of a day. Multiplying by 8.64E07
    // milliseconds per day then turns it into epoch milliseconds on either side of solar noon.
    double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

    this.sunset = Math.round((solNoon + hourAngle) * 8.64E07) + 946728000000L;
    // state is 0 only when timestamp lies strictly after the stored sunrise and strictly before the
    // stored sunset. Every other moment, including the exact endpoints, gives 1.
    if ((this.sunrise = Math.round((solNoon - hourAngle) * 8.64E07) + 946728000000L) < timestamp && this.sunset > timestamp) {
      this.state = 0;
      return;
    }
    this.state = 1;
  }
}
