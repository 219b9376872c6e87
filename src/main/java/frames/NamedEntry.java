/*
 * LogRoot subclass that adds a lastModified time, left at 0 by the three-argument constructor;
 * getName and setName use the inherited name field.
 */
package frames;

public class NamedEntry extends LogRoot {
	public long lastModified;

	public NamedEntry(String name, FileType type, String path) {
		super(name, type, path);
	}

	public NamedEntry(String name, FileType type, String path, long lastModified) {
		super(name, type, path);
		this.lastModified = lastModified;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}
