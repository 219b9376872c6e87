/*
 * Stand-in for a protocol message of the Play services analytics SDK (measurement), which runs only
 * beside Play services: the app's message schema (ProtoSchema) and event wrappers name it; no event
 * is recorded here, so none is made.
 */
package com.google.android.gms.internal.measurement;

public class c {
}
