package frames;

/** The edge of a file node's square thumbnail in pixels: large on the media pages. */
public final class IconSizes {
    private IconSizes() {
    }

    public static int getThumbnailSize(FileNode file) {
        return FileSelectionUtil.isLargeThumbnailPath(file.getPath()) ? 384 : 144;
    }
}
