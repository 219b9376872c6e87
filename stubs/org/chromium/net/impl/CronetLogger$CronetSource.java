/*
 * Stand-in for one of the Cronet engine's internal logger enums (org.chromium.net.impl, not in the build), under
 * the binary name that CronetLogEnumMaps' switch tables name: where the Cronet engine comes from.
 */
package org.chromium.net.impl;

public enum CronetLogger$CronetSource {
    CRONET_SOURCE_UNSPECIFIED, CRONET_SOURCE_STATICALLY_LINKED, CRONET_SOURCE_PLAY_SERVICES, CRONET_SOURCE_FALLBACK, CRONET_SOURCE_PLATFORM
}
