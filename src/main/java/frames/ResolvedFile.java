/*
 * A file record whose path is either given whole or built from a directory and a name; the
 * resolved FileEntry is looked up lazily and cached.
 */
package frames;

import java.io.File;

public class ResolvedFile extends ScannedFile {
   public RecycleItem cachedFile;
   public final String directory;
   public final String name3;

   public ResolvedFile(String name, long size, long lastModified) {
      super(name, size, lastModified);
      this.directory = null;
      this.name3 = null;
   }

   public ResolvedFile(String directory, String name3, long size, long lastModified) {
      super((String)null, size, lastModified);
      this.directory = directory;
      this.name3 = name3;
   }

   @Override
   public FileEntry getFile() {
      return this.resolveFile();
   }

   @Override
   public final String getName() {
      if (this.name != null) {
         return this.name;
      } else {
         String directory = this.directory;
         // A trailing slash avoids a doubled separator: "/sdcard/" and "a.txt" give
         // "/sdcard/a.txt", while "/sdcard" gets File.separatorChar inserted.
         if (directory.endsWith("/")) {
            return ConcatHelper.concat(directory, this.name3);
         } else {
            return StringBuilders.of(directory).append(File.separatorChar).append(this.name3).toString();
         }
      }
   }

   @Override
   public final boolean isDirectory() {
      return FileOps.isDirectory(this.getName());
   }

   public final FileEntry resolveFile() {
      // Double-checked lock: once the entry is cached, the fast path skips locking, and the inner
      // recheck keeps threads that enter the lock from resolving twice.
      if (this.cachedFile == null) {
         synchronized(this) {
            if (this.cachedFile == null) {
               this.cachedFile = FileOps.resolve(this.getName());
            }
         }
      }

      return this.cachedFile;
   }
}
