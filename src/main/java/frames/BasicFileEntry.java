/*
 * Describes one file-system entry: two paths, a name, a type, size, times, permission flags and an
 * optional extras map. Several values are filled lazily on first read. -1 marks size and times
 * unknown, -2 marks sort order unset, and FileType.UNKNOWN makes getFileType call resolveFileType,
 * which subclasses can override. equals compares absolute paths through FilePathUtils.samePath, and
 * toString returns that same path.
 */
package frames;

import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.LinkedList;

public class BasicFileEntry implements FileEntry {
  public String name;
  
  public String path;
  
  /**
   * Returned by getPath, while path is what getAbsolutePath and toString return; the single-path
   * constructor sets both to the same value.
   */
  public String rawPath;
  
  public FileType fileType = FileType.UNKNOWN;
  
  public long length = -1L;
  
  public long lastModifiedTime = -1L;
  
  /**
   * -1 means not yet cached. Once filled, later changes to lastModifiedTime are not seen here.
   */
  public long cachedLastModified = -1L;
  
  public TypeValueMap extras = null;
  
  public boolean selected = false;
  
  public int sortOrder = -2;
  
  public boolean readable = true;
  
  public boolean writable = true;
  
  public boolean executable = true;
  
  public boolean searchable = true;
  
  @Override
  public long getModifiedTime() {
    return lastModified();
  }
  
  @Override
  public long getCachedLastModified() {
    // While lastModified() still yields -1 the cache stays unset and is re-read on every call.
    if (this.cachedLastModified == -1L)
      this.cachedLastModified = lastModified(); 
    return this.cachedLastModified;
  }
  
  @Override
  public final void markNotReadable() {
    this.readable = false;
  }
  
  @Override
  public final String getAbsolutePath() {
    return this.path;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj instanceof FileEntry) {
      FileEntry fileInfo = (FileEntry)obj;
      // With a null path only the identical instance is equal.
      if (this.path != null)
        return FilePathUtils.samePath(this.path, fileInfo.getAbsolutePath()); 
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // The base name, as samePath ignores trailing slashes, which baseName drops too.
    return this.path == null ? 0 : FilePathUtils.baseName(this.path).hashCode();
  }
  
  @Override
  public final boolean isSelected() {
    return this.selected;
  }
  
  @Override
  public final boolean checkPermission(int mode) {
    // 4 maps to searchable, 2 to executable and 1 to writable. Any other mode returns false, so
    // readability is never reported here.
    switch (mode) {
      default:
        return false;
      case 4:
        return isSearchable();
      case 2:
        return isExecutable();
      case 1:
        break;
    } 
    return isWritable();
  }
  
  public BasicFileEntry(FileType fileType, String rawPath, String path) {
    this(rawPath, path);
    this.fileType = fileType;
  }
  
  public BasicFileEntry(String path, FileType fileType) {
    this(path);
    this.fileType = fileType;
  }
  
  public BasicFileEntry(String path) {
    this.rawPath = path;
    this.path = path;
  }
  
  public BasicFileEntry() {}
  
  public BasicFileEntry(String rawPath, String path) {
    this.rawPath = rawPath;
    this.path = path;
  }
  
  @Override
  public String getName() {
    // The name is derived from the path's base name once; a null result becomes "", so this never
    // returns null.
    if (this.name == null)
      this.name = FilePathUtils.baseName(this.path); 
    if (this.name == null)
      this.name = ""; 
    return this.name;
  }
  
  @Override
  public String getPath() {
    LinkedList pathList = FilePathUtils.pathList;
    return this.rawPath;
  }
  
  @Override
  public final boolean isReadable() {
    return this.readable;
  }
  
  @Override
  public boolean isVirtual() {
    return this instanceof VirtualEntry;
  }
  
  @Override
  public final void setSortOrder(int order) {
    this.sortOrder = order;
  }
  
  @Override
  public void setFileType(FileType fileType) {
    this.fileType = fileType;
  }
  
  @Override
  public final Object getExtra(String key) {
    return (this.extras != null) ? this.extras.get(key) : null;
  }
  
  @Override
  public long lastModified() {
    return this.lastModifiedTime;
  }
  
  @Override
  public long length() {
    return this.length;
  }
  
  @Override
  public final int getSortOrder() {
    return this.sortOrder;
  }
  
  @Override
  public final Object putExtra(Object obj, String key) {
    // The map is created on first put; until then getExtra returns null for every key.
    if (this.extras == null)
      this.extras = new TypeValueMap(); 
    return this.extras.put(key, obj);
  }
  
  @Override
  public FileType getFileType() {
    // The base resolveFileType returns the field itself, so a plain entry stays UNKNOWN and
    // re-resolves on each call.
    if (this.fileType == FileType.UNKNOWN)
      this.fileType = resolveFileType(); 
    return this.fileType;
  }
  
  public boolean isSearchable() {
    return this.searchable;
  }
  
  public boolean isWritable() {
    return this.writable;
  }
  
  public boolean isExecutable() {
    return this.executable;
  }
  
  public FileType resolveFileType() {
    return this.fileType;
  }
  
  @Override
  public void setName(String name) {
    String oldName = this.name;
    // Returns early when the name is unchanged, including when both old and new are null.
    if ((oldName == null && name == null) || (oldName != null && oldName.equals(name)))
      return; 
    // Only the last occurrence of the old name is replaced, and anything after it is dropped: path
    // "/a/b.txt" with name "b.txt" renamed to "c.txt" becomes "/a/c.txt". If the name was never
    // computed, both paths stay as they are.
    if (this.name != null) {
      // Replace the trailing old name in both paths with the new one.
      this.rawPath = this.rawPath.substring(0, this.rawPath.lastIndexOf(this.name)) + name;
      this.path = this.path.substring(0, this.path.lastIndexOf(this.name)) + name;
    } 
    this.name = name;
    // Sort order goes back to the unset value -2.
    this.sortOrder = -2;
  }
  
  @Override
  public final String toString() {
    return this.path;
  }
}
