/*
 * Filters files by a numeric category fixed at construction. configure adjusts a RequestConfig
 * search template for that category, and acceptsEntry and acceptsItem test single FileEntry and
 * FileItem objects. Categories match by extension, by a path substring, by FileTypes media-type or
 * kind codes, or by modification within the last week. Both accept methods encode the same
 * per-type rules, one through getters and one through fields, so a change to one category must be
 * made in both.
 */
package frames;

import java.util.Locale;

public final class MediaFileFilter extends FileTypeFilter {
    /**
     * File extensions for Audio files.
     */
    public static final String[] audioExtensions = {"", "wav"};
    /**
     * Common directories for screenshots in Android.
     */
    public static final String[] screenshotPaths = {"/pictures/screenshots/"};
    // Selects which category of files this filter matches.
    public final int type;

    /**
     * Types 0 to 12 each have an accept rule; any other type reaches the default media-type check,
     * and in configure only 0, 1, 2, 4, 9, 10 and 12 edit the template, the rest deferring to the
     * superclass.
     */
    public MediaFileFilter(int type) {
        super();
        this.type = type;
    }

    @Override
    public boolean configure(RequestConfig searchTemplate) {
        switch (type) {
            case 0:
                searchTemplate.extras.add("");
                searchTemplate.extras.add(".wav");
                return true;
            case 1:
                searchTemplate.title = "Screenshots";
                return true;
            case 2:
                searchTemplate.title = "DCIM";
                return true;
            case 4:
                searchTemplate.title = "Download";
                return true;
            case 9:
                searchTemplate.title = "Pictures";
                return true;
            case 10:
                // Sets the lower end to one week before now and clears the upper end; with now at
                // 1,000,000,000 ms the lower end becomes 395,200,000.
                searchTemplate.rangeEnds[0] = clock.now() - ONE_WEEK;
                searchTemplate.rangeEnds[1] = null;
                return true;
            case 12:
                searchTemplate.pageNumber = 1;
                return true;
            default:
                return super.configure(searchTemplate);
        }
    }

    @Override
    public final boolean acceptsEntry(FileEntry file) {
        switch (type) {
            case 0:
                // Lowercasing with Locale.ROOT first keeps extension matching independent of the
                // device locale, so SONG.WAV and song.wav yield the same extension.
                String extension = Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT));

                // Check if file has an audio extension
                for (int i = 0, l = audioExtensions.length; i < l; i++) {
                    if (ObjectCompare.areEqual(audioExtensions[i], extension))
                        return true;
                }

                return false;

            case 1:
                return StringSearch.contains(FilePathUtils.directoryOf(file.getPath())
                        .toLowerCase(Locale.ROOT), screenshotPaths[0], false);

            case 2:
                return StringSearch.contains(FilePathUtils.directoryOf(file.getPath())
                        .toLowerCase(Locale.ROOT), "/dcim/", false);

            case 4:
                // Unlike cases 1, 2 and 9, this searches the whole path rather than its directory;
                // /sdcard/Download/a.mp3 lowercases to /sdcard/download/a.mp3, which contains
                // /download/.
                return StringSearch.contains(file.getPath()
                        .toLowerCase(Locale.ROOT), "/download/", false);

            case 9:
                return StringSearch.contains(FilePathUtils.directoryOf(file.getPath())
                        .toLowerCase(Locale.ROOT), "/pictures/", false);

            case 10:
                // The modification time is compared directly with the clock, so both must be in
                // the milliseconds ONE_WEEK uses; a file touched exactly a week ago still passes
                // because of >=.
                return file.getModifiedTime() >= clock.now() - ONE_WEEK;

            case 6:
                // Only this case in acceptsEntry checks for a null file or path, returning false
                // instead of reading the path.
                if (file == null || file.getPath() == null)
                    return false;
                extension = Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT));
                return "".equalsIgnoreCase(extension) || "".equalsIgnoreCase(extension);

            case 7:
                // The extension is compared with a dot prepended; since the path is already
                // lowercase, equalsIgnoreCase here and equals in case 11 behave alike for these
                // lowercase literals.
                return ".pdf".equalsIgnoreCase(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT))));
            case 3:
                // Cases 3, 8 and the default compare FileTypes.mediaTypeOf results, while 5 and 12
                // compare FileTypes.kindOf results, each against a fixed code.
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT)))) == 3;
            case 8:
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT)))) == 5;
            case 5:
                return FileTypes.kindOf(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT)))) == 2;

            case 12:
                return FileTypes.kindOf(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT)))) == 1;

            case 11:
                return ".txt".equals(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT))));

            default:
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.getPath().toLowerCase(Locale.ROOT)))) == 4;
        }
    }

    /**
     * Mirrors acceptsEntry case for case, reading the path and modifiedTime fields directly; here
     * case 6 has no null check.
     */
    @Override
    public final boolean acceptsItem(FileItem file) {
        switch (type) {
            case 0:
                String extension = Formats.extensionOf(file.path.toLowerCase(Locale.ROOT));

                // Check if file has an audio extension
                for (int i = 0, l = audioExtensions.length; i < l; i++) {
                    if (ObjectCompare.areEqual(audioExtensions[i], extension))
                        return true;
                }

                return false;

            case 1:
                return StringSearch.contains(FilePathUtils.directoryOf(file.path)
                        .toLowerCase(Locale.ROOT), screenshotPaths[0], false);

            case 2:
                return StringSearch.contains(FilePathUtils.directoryOf(file.path)
                        .toLowerCase(Locale.ROOT), "/dcim/", false);

            case 4:
                return StringSearch.contains(file.path
                        .toLowerCase(Locale.ROOT), "/download/", false);

            case 9:
                return StringSearch.contains(FilePathUtils.directoryOf(file.path)
                        .toLowerCase(Locale.ROOT), "/pictures/", false);

            case 10:
                return file.modifiedTime >= clock.now() - ONE_WEEK;

            case 6:
                extension = Formats.extensionOf(file.path.toLowerCase(Locale.ROOT));

                return ("".equalsIgnoreCase(extension) || "".equalsIgnoreCase(extension));

            case 7:
                return ".pdf".equalsIgnoreCase(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT))));

            case 3:
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT)))) == 3;

            case 8:
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT)))) == 5;
            case 5:
                return FileTypes.kindOf(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT)))) == 2;

            case 12:
                return FileTypes.kindOf(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT)))) == 1;

            case 11:
                return ".txt".equals(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT))));

            default:
                return FileTypes.mediaTypeOf(".".concat(Formats.extensionOf(file.path.toLowerCase(Locale.ROOT)))) == 4;
        }
    }

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, computed in int arithmetic; it stays below
     * Integer.MAX_VALUE, so it widens to long without overflow.
     */
    private static final long ONE_WEEK = 7 * 24 * 60 * 60 * 1000;
}
