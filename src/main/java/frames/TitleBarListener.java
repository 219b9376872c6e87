/*
 * What a title bar's owner listens with; the bar's clicks reach the screen through it.
 */
package frames;

public interface TitleBarListener {
}
