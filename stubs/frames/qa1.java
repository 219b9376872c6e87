/*
 * Stand-in for the coroutine context of the crash reporting SDK's components (Firebase, not
 * rebuilt).
 */
package frames;

public class qa1 {
}
