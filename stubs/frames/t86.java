/*
 * Stand-in for a provider of the crash reporting SDK (Firebase, not rebuilt): hands out the value
 * it provides.
 */
package frames;

public interface t86 {
    Object get();
}
