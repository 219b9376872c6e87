/*
 * Stand-in for a type of the Play services measurement (analytics) service, which runs only
 * beside Play services: an object handed across the binder as a handle (the caller's context or value), which MeasurementServiceProxy writes as an interface. Nothing is measured here.
 */
package frames;

public interface WrappedObjectHandle {
}
