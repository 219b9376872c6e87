/*
 * A key-load event that a DRM session tells its listeners once the license response is applied.
 */
package frames;

public final class DrmEvent {
}
