/*
 * Stand-in for a Play services measurement flag set (analytics is not rebuilt), which MemoizedConfigProvider
 * holds as its one instance; no flag is read here, so it holds none.
 */
package frames;

public final class ProvidedConfig {
}
