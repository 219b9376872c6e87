/*
 * Stand-in for Firebase datatransport's Clearcut backend factory, which runs only beside Google
 * Play services; MixedHolder.findBackendFactory creates the class that a backend name lists. It
 * sends nothing.
 */
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
