/*
 * Stand-in for Firebase datatransport's event priority (Firebase runs only beside the Play
 * services app, so its libraries get stand-ins): RunnableDispatchTask kind 6 asks for HIGHEST.
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
