/*
 * Told the path that a path bar shows: setPath stores it and redraws, refresh only redraws.
 */
package frames;

public interface PathListener {
	void setPath(String path);

	void refresh();
}
