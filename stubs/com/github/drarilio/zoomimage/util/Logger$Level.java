/*
 * Stand-in for the zoom image library's log levels (its Logger.Level; the library is not served by
 * a registry), under the binary name that the first commit imports.
 */
package com.github.drarilio.zoomimage.util;

public enum Logger$Level {
    Verbose, Debug, Info, Warn, Error, Assert
}
