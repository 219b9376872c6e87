/*
 * A plain mutable holder of position, size, dimension and flag fields plus a listener, with no
 * behavior of its own.
 */
package frames;

public final class ViewState {

	public int position;
	public int offset;
	public int size;
	public boolean pending;
	public boolean active;
	public int mode;
	public ViewStateListener listener;
	public int width;
	public int height;
	public boolean changed;
	public boolean locked;
}
