/*
 * Stand-in for the Play services FIDO (sign-in) SDK's own immutable list (a sign-in SDK internal,
 * which no registry serves): ListIteratorAdapter walks it by size and index.
 */
package com.google.android.gms.internal.fido;

import java.util.AbstractList;

public abstract class zzat extends AbstractList {
}
