/*
 * Marker interface that adds nothing to AdSourceProvider.
 */
package frames;

public interface LifecycleMarker extends AdSourceProvider
{
}
