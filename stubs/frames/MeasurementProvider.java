/*
 * Stand-in for the provider of the Play services analytics SDK's (measurement) components, which
 * runs only beside Play services: ServiceMeasurementFunction hands it to each MeasurementSource.
 */
package frames;

public class MeasurementProvider {
}
