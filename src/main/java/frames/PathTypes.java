package frames;

/**
 * The kinds of files that the category pages and the thumbnails go by.
 */
public final class PathTypes {
    /** The documents page's extensions until the user edits its list. */
    private static final String DOC_EXTENSIONS = ".txt;.pdf;.doc;.docx;.xls;.xlsx;.ppt;.pptx;.epub;.md;.chm;.html;.htm";

    private PathTypes() {
    }

    /** The default document extensions, with their dots, separated by ";". */
    public static String getDocExtensions() {
        return DOC_EXTENSIONS;
    }

    public static boolean isVideo(String path) {
        return FileNameUtils.isVideoFile(path);
    }

    /** The type codes (as strings) of the files whose thumbnails are pictures: images and videos. */
    public static String[] getThumbnailTypes() {
        java.util.List<String> types = new java.util.ArrayList<>();
        for (int code : FileNameUtils.MEDIA_CODES) {
            types.add(String.valueOf(code));
        }
        for (int code : FileNameUtils.EXTRA_MEDIA_CODES) {
            types.add(String.valueOf(code));
        }
        return types.toArray(new String[0]);
    }

    /** A tile listing loaded page by page: pictures and videos. */
    public static boolean isPagedGridPath(String path) {
        return FilePathUtils.isGridPath(path);
    }

    /** A tile listing whose column count follows the screen: the gallery's buckets. */
    public static boolean isScaledGridPath(String path) {
        return path != null && path.startsWith("gallery://");
    }

    /** A listing of wide tiles, fewer to a row: videos. */
    public static boolean isWideItemPath(String path) {
        return FileSelectionUtil.isVideoPath(path);
    }
}
