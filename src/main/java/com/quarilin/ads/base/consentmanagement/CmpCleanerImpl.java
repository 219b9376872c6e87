package com.quarilin.ads.base.consentmanagement;

/**
 * Abstract and empty, so it declares no behaviour of its own.
 */
public abstract class CmpCleanerImpl {
}
