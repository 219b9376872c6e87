/*
 * Stand-in for Play services' object wrapper as the measurement (analytics) service takes it, which
 * runs only beside Play services: the ObjectHandle (the caller's context or value) that
 * MeasurementServiceProxy writes as an interface. Nothing is measured here.
 */
package frames;

public interface WrappedObjectHandle extends ObjectHandle {
}
