package frames;

/** Text and document mime types (FileTypeFilter's text category). */
public final class TextTypes {
    private TextTypes() {
    }

    /** The document type code of the mime type's extension, 0 when it is no text or document type. */
    public static int kindOf(String mime) {
        int type = FileNameUtils.getTypeCode(FileNameUtils.getExtensionForMimeType(mime));
        return FileNameUtils.isText(type) ? type : 0;
    }

    public static boolean isTextMime(String mime) {
        return mime.startsWith("text/");
    }
}
