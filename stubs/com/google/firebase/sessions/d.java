/*
 * Stand-in for the Firebase sessions SDK's entry object (analytics is not rebuilt here): a
 * component that a lazy provider hands out; it keeps no session and sends nothing.
 */
package com.google.firebase.sessions;

public final class d {
}
