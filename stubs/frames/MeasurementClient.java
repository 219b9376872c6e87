/*
 * Stand-in for Play services' measurement API client (Play services runs only beside its app on a
 * device): the client whose remote service CallbackAdapter sends a batch to; it never connects.
 */
package frames;

import java.util.Set;

public class MeasurementClient extends GmsClient {
    public MeasurementClient(Set scopes, ConnectionFailedListener connectionFailedListener) {
        super(scopes, connectionFailedListener);
    }
}
