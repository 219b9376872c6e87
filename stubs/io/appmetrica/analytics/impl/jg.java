/*
 * Stand-in for a file helper inside an analytics SDK, which no registry serves. The SDK's files
 * are never written here, so handing one over does nothing.
 */
package io.appmetrica.analytics.impl;

import java.io.File;

public final class jg {
    public static void a(File file) {
    }
}
