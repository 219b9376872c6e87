/*
 * Resolves, when the class is first loaded, a ruleData directory under the app root with a book
 * and an rss subdirectory.
 */
package frames;

import java.io.File;

public abstract class RuleDataDirs {

	public static final File bookDir;

	static {
		File ruleDir = FileDirs.subDir(FileIoUtils.getRootDir(AppContext.getContext()), "ruleData");
		bookDir = FileDirs.subDir(ruleDir, "book");
		// Creates the rss subdirectory but does not keep a reference to it.
		FileDirs.subDir(ruleDir, "rss");
	}

}
