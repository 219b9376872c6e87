/*
 * One DRM scheme of a PsshInfo.
 */
package frames;

public final class SchemeEntry {
}
