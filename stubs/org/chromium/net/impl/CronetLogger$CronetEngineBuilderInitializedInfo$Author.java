/*
 * Stand-in for one of the Cronet engine's internal logger enums (org.chromium.net.impl, not in the build), under
 * the binary name that CronetLogEnumMaps' switch tables name: who built the engine.
 */
package org.chromium.net.impl;

public enum CronetLogger$CronetEngineBuilderInitializedInfo$Author {
    API, IMPL
}
