/*
 * An image load that a target is given while it waits for one (ImageTarget.setRequest).
 */
package frames;

public interface ImageRequest {
}
