/*
 * A single-method contract mapping one array of stack trace elements to another.
 */
package frames;

public interface StackTraceFilter
{
	StackTraceElement[] filter(StackTraceElement[] ste);
}
