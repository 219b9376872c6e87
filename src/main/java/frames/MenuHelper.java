/*
 * The PDF screen's menu helper; the screen only keeps a slot for it, which nothing fills.
 */
package frames;

public final class MenuHelper {
}
