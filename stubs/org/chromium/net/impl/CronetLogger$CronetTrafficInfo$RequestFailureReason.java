/*
 * Stand-in for one of the Cronet engine's internal logger enums (org.chromium.net.impl, not in the build), under
 * the binary name that CronetLogEnumMaps' switch tables name: why a request failed.
 */
package org.chromium.net.impl;

public enum CronetLogger$CronetTrafficInfo$RequestFailureReason {
    NETWORK, OTHER
}
