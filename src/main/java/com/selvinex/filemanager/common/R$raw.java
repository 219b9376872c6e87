/*
 * Empty holder class with no fields, constants or methods declared.
 */
package com.selvinex.filemanager.common;

public final class R$raw {
}
