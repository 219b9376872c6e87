package com.quarilin.ads.consentmanagement.base;

/**
 * Base class for CMP-specific debug parameters.
 */
public abstract class CmpDebugParameters {
}
