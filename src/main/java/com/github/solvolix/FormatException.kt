/*
 * A book's file is in a format the reader does not open.
 */
package com.github.solvolix

class FormatException(message: String) : Exception(message)
