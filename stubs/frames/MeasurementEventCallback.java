/*
 * Stand-in for a type of the Play services measurement (analytics) service, which runs only
 * beside Play services: a listener of the measurement events (or their interceptor) that MeasurementServiceProxy registers with the service. Nothing is measured here.
 */
package frames;

public interface MeasurementEventCallback {
}
