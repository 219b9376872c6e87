/*
 * How this app reaches a book's URI: as a file it can read itself, only through another app's
 * content provider, or over the network.
 */
package com.github.solvolix.io

enum class UriAccessMode {
    SelfAppAccessible,
    OtherAppAccessible,
    Remote,
}
