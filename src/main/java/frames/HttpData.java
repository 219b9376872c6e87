/*
 * Content of an HTTP request or response body.
 */
package frames;

public interface HttpData {
}
