/*
 * Stand-in for a state flag of the Play services analytics SDK (measurement), which runs only
 * beside Play services: set once ServiceMeasurementFunction has made a measurement source.
 */
package frames;

public class FlagHolder {
    public boolean used;
}
