/*
 * Describes an image item, deriving its sizes from a header and a buffer and its type from the
 * item or the header.
 */
package frames;

import java.nio.ByteBuffer;

public final class ImageDescriptor implements ItemInfo {
    public TransferInfo header;
    public BufferHolder bufferHolder;
    public ImageItem item;

    @Override
    public final long getTotalSize() {
        // Absolute read of the int at byte offset 488, which leaves the buffer position untouched;
        // 3 there with a 100 by 50 header gives 15000.
        long count = ((ByteBuffer) this.bufferHolder.data).getInt(488);
        TransferInfo header = this.header;
        return count * (header.height * header.width);
    }

    @Override
    public final ContainerItem getItem() {
        return this.item;
    }

    @Override
    public final String getType() {
        // The item's content type wins, and the header's MIME type is used when it is null.
        String contentType = this.item.contentType;
        if (contentType == null) {
            return this.header.mimeType;
        }
        return contentType;
    }

    @Override
    public final long getFileSize() {
        TransferInfo header = this.header;
        // fileSize 10 and width 4 give 40.
        return header.fileSize * header.width;
    }
}
