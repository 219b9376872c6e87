/*
 * A handle on a provider of the ad SDK that ProviderHolder keeps.
 */
package frames;

public interface ProviderHandle {
}
