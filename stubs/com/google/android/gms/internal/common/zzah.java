/*
 * Stand-in for Play services' internal immutable list (com.google.android.gms.internal.common),
 * which runs only beside Play services: ReversibleListIterator walks one by size and get.
 */
package com.google.android.gms.internal.common;

import java.util.AbstractList;

public abstract class zzah<E> extends AbstractList<E> {
}
