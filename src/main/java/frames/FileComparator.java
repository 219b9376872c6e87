/*
 * Orders file nodes with directories before files. Two directories are first split by hidden
 * state, with hidden ones first. Nodes of the same kind then go by lastModified, scaled by the
 * base class's sortOrder, and by compareNames when the times are equal.
 */
package frames;

public class FileComparator extends BaseComparator {
  public FileComparator(boolean asc) {
    super(asc);
  }

  @Override
  public int compare(FileNode fileNode1, FileNode fileNode2) {
    if (fileNode1 == null) {
      return 0;
    } else {
      String name1 = getName(fileNode1);
      String name2 = getName(fileNode2);
      boolean isFile1 = isDirectory(fileNode1);
      boolean isFile2 = isDirectory(fileNode2);

      if (isFile1 && isFile2) {
        boolean isHidden1 = isHidden(fileNode1);
        boolean isHidden2 = isHidden(fileNode2);

        if (!isHidden1 && isHidden2) {
          return 1;
        }

        if (isHidden1 && !isHidden2) {
          return -1;
        }
      }

      if ((isFile1 && isFile2) || (!isFile1 && !isFile2)) {
        long time1 = fileNode1.lastModified();
        long time2 = fileNode2.lastModified();

        if (time1 == time2) {
          return compareNames(name1, name2);
        } else {
          // Only this time order is scaled by sortOrder; the directory-first and hidden-first
          // rules hold whichever way the sort runs.
          return time1 > time2 ? sortOrder * 1 : sortOrder * -1;
        }
      } else if (!isFile1 && isFile2) {
        return 1;
      } else {
        return -1;
      }
    }
  }

}
