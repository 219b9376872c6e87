/*
 * Sorts provider entries so that the one named "Fallback-Cronet-Provider" goes last and all others
 * come newest version first.
 */
package org.chromium.net;

import frames.ProviderEntry;

import java.util.Comparator;

/**
 * Compare CronetProvider instances based on their internal priority.
 */
public final class CronetProviderComparator implements Comparator<ProviderEntry> {
    @Override
    public int compare(ProviderEntry entry1, ProviderEntry entry2) {
        // A fallback entry on the left sorts after its peer, and one on the right sorts before it.
        if ("Fallback-Cronet-Provider".equals(entry1.provider.getName())) return 1;
        if ("Fallback-Cronet-Provider".equals(entry2.provider.getName())) return -1;

        // Return the most recent version first.
        return -CronetEngine.Builder.compareVersions(entry1.provider.getVersion(),
                entry2.provider.getVersion());
    }
}
