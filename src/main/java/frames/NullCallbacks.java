/*
 * Implements many callback interfaces at once, and most methods do nothing or return fixed values.
 * The subtitle factory supports no format, the menu and thumbnail hooks ignore their input, and
 * getValue always supplies EmptySingleton.INSTANCE. The mode int is fixed at construction and only
 * changes behavior in matches, which tests a FolderState against one of four flag rules. The
 * static getImageAltText maps HTML tags to replacement text, getCipher builds a javax.crypto
 * Cipher, and createLoader wraps Glide's GlideUrl-to-InputStream loader in a UrlModelLoader.
 */
package frames;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import java.io.InputStream;
import java.security.Provider;

import javax.crypto.Cipher;

public final class NullCallbacks implements Marker9, ImageSampler, CallbackTarget, RecordMatcher, ScrollListener, ContentSource, ValueSupplier, ActionModeCallbackWrapper, ImageActionListener, androidx.media3.extractor.text.SubtitleParser.Factory, CryptoFactory {
    public final int mode;

    public NullCallbacks(int mode) {
        this.mode = mode;
    }

    /**
     * The menu argument is ignored, and mode 20 falls to the default rule in matches.
     */
    public NullCallbacks(PopupMenu menu) {
        this.mode = 20;
    }

    /**
     * Both arguments are ignored, and mode 17 also falls to the default rule in matches.
     */
    public NullCallbacks(Object host, int index) {
        this.mode = 17;
    }

    public static String getImageAltText(io.noties.markwon.html.HtmlTag request)
    {
        // An empty tag name yields a line break. An img tag yields its looked-up attribute when
        // that is non-empty, and an empty string otherwise. An iframe yields an empty string, and
        // any other tag yields null.
        String s = request.name();
        if("".equals(s))
            return "\n";
        if("img".equals(s))
        {
            s = request.attributes().get("");
            if(s != null && s.length() != 0)
                return s;
            else
                return "";
        }
        if("iframe".equals(s))
            return "";
        else
            return null;
    }

    @Override
    public final void reset() {}

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {}

    @Override
    public final int getCueReplacementBehavior(androidx.media3.common.Format format) {
        return 1;
    }

    @Override
    public final androidx.media3.extractor.text.SubtitleParser create(androidx.media3.common.Format format) {
        // supportsFormat returns false for every format, so any call to create throws.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final boolean supportsFormat(androidx.media3.common.Format format) {
        return false;
    }

    @Override
    public final Object getValue() {
        return EmptySingleton.INSTANCE;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * A null provider uses the default provider lookup, and otherwise only the given provider is
     * asked. Any failure, including checked exceptions such as NoSuchAlgorithmException, reaches
     * the caller as its original type without a throws clause.
     */
    public final Object getCipher(String transformation, Provider provider) {
        try {
            if (provider == null) {
                return Cipher.getInstance(transformation);
            }
            return Cipher.getInstance(transformation, provider);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, and the throw keyword only satisfies Java's flow
            // rules.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void maybeThrowError() {

    }

    @Override
    public final boolean matches(FolderState state) {
        // The rule depends on mode. Mode 4 accepts most content kinds, mode 5 needs a single
        // suitable selection, mode 6 needs the root, and every other mode, including 17 and 20,
        // uses the default rule.
        switch (this.mode) {
            case 4:
                // && binds tighter than ||, so isReadOnly only affects folder, remote and
                // shortcut. A read-only state whose only flag is hasFolder fails here, while a
                // read-only image still passes.
                return state.hasImage || state.hasVideo || state.hasAudio || state.hasDocument || state.hasArchive
                        || state.hasText || state.hasApk
                        || (state.hasFolder || state.hasRemote || state.hasShortcut) && !state.isReadOnly
                        || state.hasOther || state.hasHidden || state.hasLink || state.hasEncrypted || state.hasCloud;
            case 5:
                // Two selected images fail because selectedCount must be 1. A single hasOther item
                // passes without canOpen or canShare.
                return (state.hasImage || state.hasVideo || state.hasAudio || state.hasDocument || state.hasArchive
                        || state.hasApk) && state.selectedCount == 1 && (state.canOpen || state.canShare)
                        || state.hasOther && state.selectedCount == 1;
            case 6:
                return state.isRoot;
            default:
                // Unlike mode 4, this rule ignores isReadOnly, adds hasNetwork and hasRecycled,
                // and leaves out hasCloud. A read-only folder alone therefore passes here.
                return state.hasImage || state.hasVideo || state.hasAudio || state.hasDocument || state.hasArchive
                        || state.hasApk || state.hasText || state.hasFolder || state.hasRemote || state.hasShortcut
                        || state.hasOther || state.hasHidden || state.hasLink || state.hasEncrypted
                        || state.hasNetwork || state.hasRecycled;
        }
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final void showThumbnail(ImageView view) {
    }

    @Override
    public final void hideThumbnail(ImageView view) {
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader createLoader(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
        // A new UrlModelLoader is built on each call, from the registry's GlideUrl-to-InputStream
        // loader and the value 1.
        return new UrlModelLoader(registry.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class), 1);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable propagates with its own class.
        throw (T) thrown;
    }
}
