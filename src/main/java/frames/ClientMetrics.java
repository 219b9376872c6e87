/*
 * The client's metrics that MetricsEncoder writes: the time window, the per-source metrics, the
 * global metrics and the app's namespace.
 */
package frames;

import java.util.List;

public final class ClientMetrics {
    public Object window;
    public List logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
