/*
 * Decides whether a file belongs to the category chosen at construction and, on a match, writes a
 * detected code into the file. The constructor hands a name from nameOf to NamedFileFilter and
 * keeps the code. accepts switches on that code, tests the file's path, mime and mediaType through
 * MimeTypes, FileNameUtils, TextTypes or TypeRegistry, and changes the file only when it matches.
 * The generic branch reads file.category, which the other branches write, so its answer depends on
 * which filters ran on the file before it.
 */
package frames;

/**
 * Accepts files of one category and records the detected category on them.
 */
public final class FileTypeFilter extends NamedFileFilter {
   /**
    * Filter code as named by nameOf; accepts sends 6 and any code it does not list to its zip
    * branch.
    */
   public final int category;

   /**
    * Builds a filter for the given category.
    *
    * @param category A category code; unknown codes select the apk filter name.
    */
   public FileTypeFilter(int category) {
      super(nameOf(category));
      this.category = category;
   }

   /** Maps a category to a filter name; unknown codes map to apk. */
   private static String nameOf(int category) {
      // Code 0 has no case and reaches the default, so the filter accepts uses for apk files
      // carries the apk name.
      switch (category) {
         case 1:
            return "audio";
         case 2:
            return "generic";
         case 3:
            return "image";
         case 4:
            return "text";
         case 5:
            return "video";
         case 6:
            return "zip";
         default:
            return "apk";
      }
   }

   @Override
   public final boolean accepts(FileItem file) {
      boolean matched = false;
      switch (category) {
         case 0:
            // Apk is judged by the path name alone, and a match marks the file with category 6.
            if (file != null && FileNameUtils.isApkName(file.path)) {
               file.category = 6;
               matched = true;
            }
            break;

         case 1:
            if (file != null) {
               String path = file.path;
               String mime = file.mime;
               int mediaType = file.mediaType;
               // Three fallbacks: with no mime only the name counts; with a mime but mediaType -1,
               // name and mime are used; otherwise mediaType decides and 100 is a value that never
               // matches, so only a result of 2 accepts the file.
               int detectedType = mime == null
                   ? MimeTypes.typeOfName(path)
                   : mediaType == -1
                       ? MimeTypes.typeOfNameAndMime(path, mime)
                       : FileNameUtils.isAudioType(mediaType)
                           ? 2
                           : 100;
               if (detectedType == 2) {
                  file.category = 2;
                  matched = true;
               }
            }
            break;

         case 2:
            if (file != null) {
               // A file whose category is 0 or above 7, such as one no specific branch has marked,
               // counts as generic.
               int cat = file.category;
               // Generic means none of the specific categories matched.
               matched = cat != 2
                   && cat != 1
                   && cat != 3
                   && cat != 6
                   && cat != 4
                   && cat != 5
                   && cat != 7;
            }
            break;

         case 3:
            if (file != null) {
               String path = file.path;
               String mime = file.mime;
               int mediaType = file.mediaType;
               // Same three-step fallback as the audio branch, but here a result of 1 marks an
               // image.
               int detectedType = mime == null
                   ? MimeTypes.typeOfName(path)
                   : mediaType == -1
                       ? MimeTypes.typeOfNameAndMime(path, mime)
                       : FileNameUtils.isImageType(mediaType)
                           ? 1
                           : 100;
               if (detectedType == 1) {
                  file.category = 1;
                  matched = true;
               }
            }
            break;

         case 4:
            // A text match needs a mime. The kind from TextTypes is stored as subType even when it
            // is 0 and the match came from isTextMime or mediaType.
            if (file != null && file.mime != null) {
               String mime = file.mime;
               int mediaType = file.mediaType;
               int kind = TextTypes.kindOf(mime);
               if (kind != 0
                       || TextTypes.isTextMime(mime)
                       || (mediaType != -1 && FileNameUtils.isTextType(mediaType))) {
                  file.subType = kind;
                  file.category = 4;
                  matched = true;
               }
            }
            break;

         case 5:
            if (file != null && file.mime != null) {
               String path = file.path;
               int mediaType = file.mediaType;
               // With mediaType -1, the path must be known to TypeRegistry and MimeTypes must
               // class it as 3; otherwise mediaType alone decides.
               boolean known = mediaType == -1
                   ? TypeRegistry.instance().lookup(path) != null
                         && MimeTypes.categoryOf(path, file.mime, true) == 3
                   : FileNameUtils.isVideoType(mediaType);
               if (known) {
                  file.category = 3;
                  matched = true;
               }
            }
            break;

         default:
            // The zip branch needs a set mediaType, so a file with mediaType -1 is never accepted
            // here.
            if (file != null && file.mediaType != -1 && FileNameUtils.isZipType(file.mediaType)) {
               file.category = 5;
               matched = true;
            }
            break;
      }
      return matched;
   }
}
