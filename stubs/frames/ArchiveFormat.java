/*
 * Stand-in for the 7-Zip archive engine's format choice (native code, not served): the engine's
 * default settings.
 */
package frames;

public enum ArchiveFormat {
    DEFAULT
}
