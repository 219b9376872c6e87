/*
 * Maps a file name to a MIME type by its last extension. A private table keyed by lowercase
 * extension is checked first, then the platform MimeTypeMap, and the empty string means no match.
 * The singleton is created when the class loads, and getInstance also creates one under a class
 * lock if it is null.
 */
package frames;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

public class MimeTypeHelper {
   private static MimeTypeHelper instance = new MimeTypeHelper();
   private Map<String, String> extensionMimeMap;

   private MimeTypeHelper() {
      this.initMap();
   }

   /**
    * Returns the text from the last dot onward, dot included: "a.tar.GZ" gives ".GZ", no dot gives
    * "", and null gives null. A dot in a directory name counts too, so "dir.x/file" gives
    * ".x/file".
    */
   public static String getExtension(String path) {
      String result;
      if(path == null) {
         result = null;
      } else {
         int dotIndex = path.lastIndexOf(".");
         String extension;
         if(dotIndex >= 0) {
            extension = path.substring(dotIndex);
         } else {
            extension = "";
         }

         result = extension;
      }

      return result;
   }

   public static MimeTypeHelper getInstance() {
      MimeTypeHelper helper;
      synchronized(MimeTypeHelper.class) {
         if(instance == null) {
            instance = new MimeTypeHelper();
         }

         helper = instance;
      }

      return helper;
   }

   private void initMap() {
      HashMap<String, String> map = new HashMap<>();
      this.extensionMimeMap = map;
   }

   public String getMimeType(String fileName) {
      String extension = getExtension(fileName);
      String mimeType;
      if(!TextUtils.isEmpty(extension)) {
         // Lowercasing makes ".GZ" and ".gz" look up the same key.
         fileName = extension.toLowerCase();
         if(this.extensionMimeMap.containsKey(fileName)) {
            fileName = this.extensionMimeMap.get(fileName);
         } else {
            // Fall back to the platform table, without the leading dot
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(1));
            fileName = mimeType;
            if(mimeType != null) {
               return mimeType;
            }

            // When neither source knows the extension, the answer is the empty string, not null.
            fileName = "";
         }

         mimeType = fileName;
      } else {
         mimeType = "";
      }

      return mimeType;
   }
}
