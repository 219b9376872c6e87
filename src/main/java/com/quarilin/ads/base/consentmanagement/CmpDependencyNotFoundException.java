/*
 * Checked exception that always carries the fixed message that the CMP dependency is not found in
 * the project; its Companion declares no fields or methods, only constructors.
 */
package com.quarilin.ads.base.consentmanagement;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CmpDependencyNotFoundException extends Exception {

    private static final Companion Companion = new Companion(null);

    private static final String MESSAGE = "CMP dependency is not found in the project";

    public CmpDependencyNotFoundException() {
        super(MESSAGE);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
