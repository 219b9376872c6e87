/*
 * Answers an extraction's questions from the archive entry held by the worker: whether it is
 * encrypted, its password and its destination. getExtractPath names a folder under
 * AppDirectories.zipDir after the archive file without its extension, and creates it if absent. It
 * then strips parent references from the entry path, deletes whatever exists at that path inside
 * the folder, and returns the folder path ending in a slash.
 */
package frames;

import java.io.File;
import java.text.DecimalFormat;

public final class ExtractDestination extends Checks2 {
	public final o02 worker;

	public ExtractDestination(o02 worker) {
		this.worker = worker;
	}

	@Override
	public final boolean isEncrypted() {
		ArchiveEntryInfo entryInfo = (ArchiveEntryInfo) this.worker.target;
		return entryInfo.encrypted;
	}

	@Override
	public final String getPassword() {
		ArchiveEntryInfo entryInfo = (ArchiveEntryInfo) this.worker.target;
		return entryInfo.password;
	}

	@Override
	public final String getExtractPath() {
		ArchiveEntryInfo entryInfo = (ArchiveEntryInfo) this.worker.target;
		String str = AppDirectories.zipDir + "/"
				+ FilePathUtils.removeExtension(FilePathUtils.getFileName(entryInfo.archive.path));
		DecimalFormat format = Formats.DECIMAL_FORMAT;
		File file = new File(str);
		if (!file.exists()) {
			file.mkdirs();
		}
		String path = entryInfo.entry.getPath();
		if (!path.equals("/..")) {
			// One replace pass can leave new matches: a/../../b becomes a/../b and then a/b, so
			// the loop repeats until none remain.
			while (true) {
				int indexOf = path.indexOf("/../");
				if (indexOf == -1) {
					break;
				}
				path = path.replace("/../", "/");
			}
			if (path.startsWith("..")) {
				if (path.length() == 2) {
					path = "";
				} else {
					path = path.substring(2);
				}
			}
			if (path.endsWith("..")) {
				if (path.length() == 2) {
					path = "";
				} else {
					path = da9.h(2, 0, path);
				}
			}
		} else {
			path = "";
		}
		File file2 = new File(file, path);
		if (file2.exists()) {
			Formats.deleteRecursively(file2);
		}
		return file.getAbsolutePath() + "/";
	}
}
