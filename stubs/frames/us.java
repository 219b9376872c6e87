/*
 * Stand-in for a component of the crash reporting SDK (Firebase, not rebuilt) that its provider
 * hands out.
 */
package frames;

public class us {
}
