/*
 * Groups unrelated callbacks in one class, and the mode field, fixed by the constructor, selects
 * which matching rule applies. Static helpers encode protocol lists as length-prefixed names,
 * parse number-plus-unit strings and detect the Dalvik VM. Instance methods clear recycled lists,
 * create SHA-256 digest sinks, keep one UriHolder per book URL, copy animated drawable bytes into
 * a new resource and build a Uri-to-InputStream loader. The ad listener and onResult methods have
 * empty bodies.
 */
package frames;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.github.solvolix.data.entities.Book;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Protocol;

public class ProtocolHelper implements Marker9, ImageSampler, RecordMatcher, ResultCallback, FactoryPools.Resetter, ResourceTranscoder, PAGNativeAdInteractionListener, FactoryPools.Factory, CryptoFactory {
    public final int mode;

    public ProtocolHelper(int i) {
        this.mode = i;
    }

    /**
     * Both arguments are ignored; mode is always 21.
     */
    public ProtocolHelper(Object host, int i) {
        this.mode = 21;
    }

    /**
     * The registry is ignored; mode is always 14.
     */
    public ProtocolHelper(MultiModelLoaderFactory registry) {
        this.mode = 14;
    }

    /**
     * Each name is written as one length byte followed by its UTF-8 text, so [h2, http/1.1]
     * becomes 2 "h2" 8 "http/1.1".
     */
    public static byte[] encodeProtocols(List protocols) {
        okio.Buffer buffer = new okio.Buffer();
        for (String str : (ArrayList<String>) filterProtocolNames(protocols)) {
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reads everything written so far into the returned array.
        return buffer.readByteArray();
    }

    /**
     * Removes HTTP_1_0 and then maps the remaining protocols to their toString names, keeping
     * their order.
     */
    public static ArrayList filterProtocolNames(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        for (Protocol protocol : (ArrayList<Protocol>) arrayList) {
            arrayList2.add(protocol.toString());
        }
        return arrayList2;
    }

    // The number ends at the last digit; whatever follows it is the unit.
    public static ValueWithUnit parseSizeWithUnit(String value) {
        // Null or empty input returns null.
        if (!TextUtils.isEmpty(value)) {
            int length = value.length();
            // Scanning from the end finds the last digit: "12.5px" gives 12.5 with unit "px", and
            // "10" gives 10 with a null unit.
            for (int lastIndex = length - 1; -1 < lastIndex; lastIndex--) {
                if (Character.isDigit(value.charAt(lastIndex))) {
                    try {
                        float parseFloat = Float.parseFloat(value.substring(0, lastIndex + 1));
                        String substring = lastIndex == length - 1 ? null : value.substring(lastIndex + 1, length);
                        return new ValueWithUnit(parseFloat, substring);
                    } catch (NumberFormatException unused) {
                        return null;
                    }
                }
            }
        }
        // Also reached when no character is a digit, as in "px".
        return null;
    }

    public void onResult(String p0, boolean p1) {

    }

    /**
     * Empties the list so a pool can hand it out again; obj must be a List.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Each call wraps a fresh SHA-256 MessageDigest, an algorithm every standard Java platform
     * must provide; on failure the exception goes to ObjectDispatcher.propagate before null is
     * returned.
     */
    @Override
    public Object create() {
        try {
            return new MessageDigestSink(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ObjectDispatcher.throwWrapped(e);
            return null;
        }
    }

    /**
     * Reuses the static UriHolder.current when its book has an equal book URL and swaps in the new
     * Book object; otherwise it replaces current with a holder for this book. The lock is this
     * instance, so it orders only calls made through the same ProtocolHelper.
     */
    public synchronized UriHolder obtainSession(Book book) {
        UriHolder current = UriHolder.current;
        if (current != null) {
            Book currentBook = (Book) current.book;
            if (java.util.Objects.equals(currentBook != null ? currentBook.getBookUrl() : null, book.getBookUrl())) {
                UriHolder existing = UriHolder.current;
                if (existing != null) {
                    existing.book = book;
                }
                return existing;
            }
        }
        return UriHolder.current = new UriHolder(book);
    }

    /**
     * Reads the java.vm.name system property, which Android runtimes report as Dalvik.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public boolean isStyledText(CharSequence text) {
        return text instanceof android.text.Spanned;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowed() {

    }

    @Override
    public void onAdDismissed() {

    }

    /**
     * Mode 3 matches everything; 4 needs a root, device root, finder or favourite without a
     * special item; 6 needs exactly one selected file or folder; any unlisted mode needs an
     * enabled root.
     */
    @Override
    public boolean matches(FolderState type) {
        switch (this.mode) {
            case 3:
                return true;
            case 4:
                return (type.root || type.deviceRoot || type.finder || type.favorite) && !type.specialLinkItem;
            case 5:
                // Because && binds tighter than ||, archive alone is enough, and internal, system
                // or sdcard paths count only when they are not writable and hold pinned or
                // compressed content.
                return (type.root || type.deviceRoot || type.trash || type.homePage || type.finder || type.specialPath
                        || (type.internal || type.systemPath || type.sdcard) && !type.writable)
                        && (type.hasPinned || type.hasCompressed) || type.archive;
            case 6:
                return (type.fileSelected || type.folderSelected) && type.entryCount == 1;
            default:
                return type.root && type.rootEnabled;
        }
    }

    @Override
    public Resource transcode(Resource resource, Options decodeOptions) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] backing = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ArraySlice(backing, arrayOffset, limit);
        } else {
            slice = null;
        }
        byte[] array;
        // The backing array is returned directly only when it spans exactly the buffer's contents:
        // offset 0 and a limit equal to its length.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            array = buffer.array();
        } else {
            // Otherwise the bytes from index 0 up to the limit are copied into a new array,
            // whatever the source buffer's position is.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            array = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(array);
        }
        return new MultiTypeResource(array);
    }

    @Override
    public ModelLoader createLoader(MultiModelLoaderFactory requestContext) {
        // Takes the Uri-to-InputStream loader from the request context and wraps it in a
        // UrlModelLoader, with 0 as the second argument.
        return new UrlModelLoader(requestContext.build(Uri.class, InputStream.class), 0);
    }
}
