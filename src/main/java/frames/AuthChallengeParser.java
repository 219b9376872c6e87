/*
 * Implements many callback and factory interfaces. The kind code set by each constructor changes
 * behaviour only in matches, and most other interface methods return fixed empty or default
 * values. The byte-array constructor walks an authentication challenge entry by entry: it logs the
 * bytes when debug logging is on, checks the nonce length and decodes the realm under a charset
 * code. Other members create Signature instances, point media extractors at a
 * ParcelFileDescriptor, build storage access framework URIs for the primary volume, and decide
 * whether a path falls under managed URI access.
 */
package frames;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.selvinex.fileprovider.impl.local.zwcuri.DataAccessType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.net.impl.proto.ProxyScheme;
import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface;

public final class AuthChallengeParser implements ImageSampler, Marker9, RecordMatcher, ScrollListener, com.google.common.base.Supplier, com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory, MediaCatalog, EnumValueFinder, androidx.media3.exoplayer.upstream.Loader.Callback, SpeculativeLoadingParametersBoundaryInterface, CryptoFactory, com.google.crypto.tink.subtle.EngineWrapper, EventReceiver, ExtractorHandler {
    /**
     * Set by every constructor: 16, 19 and 22 by the typed constructors and any value by the int
     * one; matches treats 4, 5 and 6 specially and all other values alike.
     */
    public final int kind;

    /**
     * The arguments are ignored here and in the ParserOwner constructor; only the kind code is
     * recorded.
     */
    public AuthChallengeParser(HostContext util, androidx.fragment.app.Fragment t) {
        this.kind = 16;
    }

    public AuthChallengeParser(final byte[] bArr) {
        this.kind = 19;
        try {
            boolean debugEnabled = DebugLog.enabled;
            // A null array logs as null byte[], but the loop below dereferences bArr, and the
            // outer catch rethrows the resulting NullPointerException.
            int length = bArr == null ? 0 : bArr.length;
            String message;
            if (DebugLog.isEnabled()) {
                // Bytes print as signed decimals, so {1, -1} becomes [1, -1]; the total length is
                // appended only when there are more than four bytes.
                final StringBuffer stringBuffer = new StringBuffer();
                if (bArr == null) {
                    stringBuffer.append(" null byte[]");
                } else {
                    stringBuffer.append(" [");
                    int index = 0;
                    for (; index < length; ++index) {
                        if (index != 0) {
                            stringBuffer.append(", ");
                        }
                        stringBuffer.append(new Byte(bArr[index]).toString());
                    }
                    stringBuffer.append("]");
                    if (length > 4) {
                        stringBuffer.append(" ");
                        stringBuffer.append(length);
                    }
                }
                DebugLog.print("authChallenge", stringBuffer.toString());
                DebugLog.log(1, "authChallenge" + stringBuffer.toString(), null);
            }
            // Tag-length-value entries: 0 = nonce, 1 = options, 2 = realm
            int tag = 0;
            // tag indexes the type byte of the current entry, and the byte after it holds the
            // unsigned value length.
            while (tag < bArr.length) {
                final int tagType = bArr[tag] & 0xFF;
                // Parsing stops when the length byte is missing or the value would run past the
                // array. For example, at offset 4 of a 10-byte array a length of 5 needs 4+2+5=11
                // bytes and is rejected.
                if (tag + 1 >= bArr.length || tag + 2 + (bArr[tag + 1] & 0xFF) > bArr.length) {
                    message = HashUtils.appendInt(tagType, "invalid authChallenge length for tag ");
                    if (DebugLog.isEnabled()) {
                        DebugLog.print("error ", message);
                        DebugLog.log(4, message, null);
                    }
                    break;
                }
                final int valueLength = bArr[tag + 1] & 0xFF;
                final int valueOffset = tag + 2;
                if (tagType != 0) {
                    if (tagType != 1) {
                        // Unknown tag types are only logged, and their bytes are skipped like any
                        // other entry.
                        if (tagType != 2) {
                            message = HashUtils.appendInt(tagType, "invalid authChallenge tag ");
                            if (DebugLog.isEnabled()) {
                                DebugLog.print("error ", message);
                                DebugLog.log(4, message, null);
                            }
                        }
                        else if (valueLength > 0) {
                            // The first value byte is a charset code and the remaining
                            // valueLength-1 bytes are text, copied from tag+3, which is
                            // valueOffset+1; a length of exactly 1 gives empty text.
                            final int charsetCode = bArr[valueOffset] & 0xFF;
                            final int textLength = valueLength - 1;
                            final byte[] text = new byte[textLength];
                            System.arraycopy(bArr, tag + 3, text, 0, textLength);
                            // Code 255 decodes UTF-16BE and falls back to ISO-8859-1
                            // if that throws. Code 0 decodes ASCII, and codes 1 to 9 name
                            // ISO-8859-1 to ISO-8859-9, so code 5 gives ISO-8859-5. Any other code
                            // is logged and the text is decoded as ASCII.
                            if (charsetCode == 255) {
                                try {
                                    new String(text, "UTF-16BE");
                                }
                                catch (IllegalArgumentException ex) {
                                    new String(text, java.nio.charset.StandardCharsets.ISO_8859_1);
                                }
                                catch (UnsupportedEncodingException ex) {
                                    new String(text, java.nio.charset.StandardCharsets.ISO_8859_1);
                                }
                            }
                            else if (charsetCode == 0) {
                                new String(text, "ASCII");
                            }
                            else if (charsetCode <= 9) {
                                new String(text, HashUtils.appendInt(charsetCode, "ISO-8859-"));
                            }
                            else {
                                message = PathJoiner.surround(charsetCode, "Unsupported charset code ", " in Challenge");
                                if (DebugLog.isEnabled()) {
                                    DebugLog.print("error ", message);
                                    DebugLog.log(4, message, null);
                                }
                                new String(text, 0, textLength, "ASCII");
                            }
                        }
                    }
                    else if (valueLength > 0) {
                        // Only the first options byte is logged; any further option bytes are
                        // skipped with the entry.
                        DebugLog.logByte(bArr[valueOffset], "authChallenge options");
                    }
                }
                else {
                    // The nonce must be exactly 16 bytes; any other length fails this entry.
                    if (valueLength != 16) {
                        DiagnosticLog.fail("OBEX Digest Challenge error in tag Nonce");
                        throw null;
                    }
                    System.arraycopy(bArr, valueOffset, new byte[16], 0, 16);
                }
                // Moves to the next entry. Even a zero length advances by the two header bytes, so
                // the loop always ends.
                tag = valueOffset + valueLength;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException also leave the constructor
            // unchecked, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public AuthChallengeParser(ParserOwner owner) {
        this.kind = 22;
    }

    public AuthChallengeParser(int kind) {
        this.kind = kind;
    }

    @Override
    public androidx.media3.exoplayer.upstream.Loader.LoadErrorAction onLoadError(final androidx.media3.exoplayer.upstream.Loader.Loadable chunk, final long n, final long n2, final IOException ex, final int n3) {
        // The timings and the exception are ignored: the load is not retried.
        final androidx.media3.exoplayer.upstream.Loader.Loadable loadable = chunk;
        return androidx.media3.exoplayer.upstream.Loader.DONT_RETRY;
    }

    @Override
    public final void onLoadCanceled(final androidx.media3.exoplayer.upstream.Loader.Loadable chunk, final long n, final long n2, final boolean b) {
        final androidx.media3.exoplayer.upstream.Loader.Loadable loadable = chunk;
    }

    @Override
    public final void onLoadCompleted(final androidx.media3.exoplayer.upstream.Loader.Loadable chunk, final long n, final long n2) {
        final androidx.media3.exoplayer.upstream.Loader.Loadable loadable = chunk;
    }

    @Override
    public final void close() {
    }

    @Override
    public final EnumValue findValueByNumber(final int n) {
        // Maps a wire number to a ProxyScheme constant through its forNumber lookup.
        return ProxyScheme.forNumber(n);
    }

    @Override
    public final Object get() {
        // Each call returns a new empty list, so no two callers share one.
        return new ArrayList<>();
    }

    @Override
    public final com.bumptech.glide.RequestManager build(final com.bumptech.glide.Glide a, final com.bumptech.glide.manager.Lifecycle lifecycle, final com.bumptech.glide.manager.RequestManagerTreeNode authChallengeParser, final Context context) {
        return new com.bumptech.glide.RequestManager(a, lifecycle, authChallengeParser, context);
    }

    @Override
    public final Object getInstance(final String s, final Provider provider) {
        try {
            // A null provider lets Signature search the installed providers in preference order;
            // otherwise the given provider must supply the algorithm. NoSuchAlgorithmException is
            // rethrown unchecked.
            if (provider == null) {
                return Signature.getInstance(s);
            }
            return Signature.getInstance(s, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEvent(final Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Builds a storage access framework URI for a path on the primary volume. When b is true it is
     * a tree children URI rooted at getPackagePrefix followed by Android; when b is false it is a
     * plain document URI.
     */
    public static Uri buildPrimaryTreeUri(final String s, final boolean b) {
        // Normalizes the path and drops a trailing slash so the document id does not end in one.
        String path = kotlin.text.StringsKt.removeSuffix(FilePathUtils.normalizePath(s), "/");
        if (b) {
            final String u0 = StringUtils.removePrefix(path, SafUris.getPackagePrefix() + "Android");
            final String h = PathJoiner.join("primary:", SafUris.getPackagePrefix(), "Android");
            final String string = h.concat(u0);
            final String authority = (String) SafUris.lazyAuthority.getValue();
            // Uri.encode percent-encodes the colon and slashes, so each id stays inside a single
            // path segment.
            final String encodedTree = Uri.encode(h);
            final String encodedDocument = Uri.encode(string);
            final String treeRoot = (String) SafUris.lazyTreeRoot.getValue();
            return Uri.parse(PathJoiner.builderOf("content://", authority, "/tree/", encodedTree, "/document/").append(encodedDocument).append("/children").append(treeRoot).toString());
        }
        return SafUris.buildDocumentUri("primary", path);
    }

    @Override
    public final Map getAdditionalHeaders() {
        return new HashMap();
    }

    @Override
    public final int getCount() {
        // The catalog side is always empty: zero count, isEmpty true, null lookups, and indexOf2
        // unsupported.
        return 0;
    }

    @Override
    public final GalleryItem getItem(final int n) {
        return null;
    }

    @Override
    public final InvocationHandler getNoVarySearchData() {
        return null;
    }

    @Override
    public final int indexOf2(final GalleryItem galleryItem) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean isJavaScriptEnabled() {
        return false;
    }

    @Override
    public final boolean isPlayable(final int n) {
        return false;
    }

    @Override
    public final GalleryItem findItem(final Uri uri) {
        return null;
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader createLoader(final com.bumptech.glide.load.model.MultiModelLoaderFactory requestContext) {
        // Asks the request context for its Uri to ParcelFileDescriptor loader and wraps it in a
        // UrlModelLoader with the constant 0.
        return new UrlModelLoader(requestContext.build(Uri.class, ParcelFileDescriptor.class), 0);
    }

    @Override
    public final boolean matches(final FolderState folderState) {
        // kind picks the rule; every kind other than 4, 5 and 6 uses the default rule.
        switch (this.kind) {
            case 4:
                return folderState.root || folderState.deviceRoot || folderState.finder || folderState.favorite;
            case 5: {
                final boolean archive = folderState.archive;
                // Archive alone always matches. Otherwise the folder must be one of the listed
                // special kinds, or an internal, system or sdcard path that is not writable, and
                // it must also have pinned or compressed content. So a trash folder with pinnedItem
                // matches, and a trash folder with neither flag does not.
                return (archive || folderState.root || folderState.deviceRoot || folderState.trash || folderState.homePage
                        || folderState.finder || folderState.specialPath
                        || (folderState.internal || folderState.systemPath || folderState.sdcard) && !folderState.writable)
                        && (folderState.pinnedItem || folderState.compressed) || archive;
            }
            case 6:
                return folderState.cloud || folderState.appFolder;
            default:
                // A root folder matches only when its path is not pinned.
                return folderState.root && !folderState.pathPin;
        }
    }

    @Override
    public final void initializeExtractor(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        // The object must be a ParcelFileDescriptor; setDataSource throws IOException when the
        // descriptor cannot be read, and that goes to the caller.
        mediaExtractor.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    @Override
    public void initializeRetriever(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) o).getFileDescriptor());
    }

    public static boolean isZwspUriManaged(final String s) {
        // Throws NullPointerException on a null path before any preference lookup.
        s.getClass();
        // All three must hold: the key_enable_uri_manage preference, which counts as true when
        // unset, the ZWSP_URI_AUTH access type, and a restricted path.
        return AdPreferences.getInstance().prefs.getBoolean("key_enable_uri_manage", true) && TextAndThreadUtils.getDataAccessType() == DataAccessType.ZWSP_URI_AUTH && PathCheckUtils.isRestrictedPath(s);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
