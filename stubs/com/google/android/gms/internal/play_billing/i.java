/*
 * Stand-in for the Play Billing library's internal generated message (com.google.android.gms
 * .internal.play_billing.i, its copy of protobuf-lite's generated message class): the schemas
 * create, merge and compare messages of this type. No billing message reaches the app here.
 */
package com.google.android.gms.internal.play_billing;

public abstract class i extends h {
}
