/*
 * Stand-in for the consent SDK's protobuf field types (Play services internals, not rebuilt):
 * ConsentPair pairs two of them; no consent message is encoded here, so none is named.
 */
package com.google.android.gms.internal.consent_sdk;

public enum zzsz {
}
