/*
 * Where a TypedRecord was read from.
 */
package frames;

public class RecordSource {
}
