/*
 * Stand-in for Cronet's logger's kind of Cronet implementation (Cronet's implementation is not
 * served here): EngineBuilderInitInfo starts as unspecified.
 */
package org.chromium.net.impl;

public enum CronetLogger$CronetSource {
    CRONET_SOURCE_UNSPECIFIED
}
