/*
 * A book could not be converted to a format the reader opens.
 */
package com.github.solvolix

class ConvertException(message: String) : Exception(message)
