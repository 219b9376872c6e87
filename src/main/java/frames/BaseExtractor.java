/*
 * The client that a ConnectionState's pending request belongs to.
 */
package frames;

public abstract class BaseExtractor {
}
