/*
 * A file item that knows its own MIME type.
 */
package frames;

public interface MimeTyped {
    String getMimeType();
}
