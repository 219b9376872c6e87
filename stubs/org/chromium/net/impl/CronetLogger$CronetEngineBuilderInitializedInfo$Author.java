/*
 * Stand-in for Cronet's logger's author of an engine builder's initialisation (Cronet's
 * implementation is not served here): the type of EngineBuilderInitInfo.author.
 */
package org.chromium.net.impl;

public enum CronetLogger$CronetEngineBuilderInitializedInfo$Author {
}
