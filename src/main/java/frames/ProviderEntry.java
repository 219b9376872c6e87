/*
 * A Cronet provider as a list of providers holds it, to be ordered by CronetProviderComparator.
 */
package frames;

import org.chromium.net.CronetProvider;

public final class ProviderEntry {
    public final CronetProvider provider;

    public ProviderEntry(CronetProvider provider) {
        this.provider = provider;
    }
}
