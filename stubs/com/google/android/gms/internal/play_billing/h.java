/*
 * Stand-in for the Play Billing library's internal message base (com.google.android.gms.internal
 * .play_billing.h, the library's own copy of protobuf-lite's message base): the billing messages
 * that the app's message schemas size, write and compare are of this type. No billing message
 * reaches the app here, since billing is a stand-in that owns nothing.
 */
package com.google.android.gms.internal.play_billing;

public abstract class h {
}
