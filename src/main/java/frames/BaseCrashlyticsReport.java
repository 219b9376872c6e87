/*
 * A crash report as the crash reporter models it; CrashlyticsReport is its value.
 */
package frames;

public abstract class BaseCrashlyticsReport {
}
