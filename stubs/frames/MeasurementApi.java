/*
 * Stand-in for Play services' measurement API descriptor: the id a call into it carries.
 */
package frames;

public final class MeasurementApi {
    public static final int API_ID = 0;

    private MeasurementApi() {
    }
}
