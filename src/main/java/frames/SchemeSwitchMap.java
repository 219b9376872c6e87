/*
 * Builds a lookup table from each ImageDownloader.Scheme constant's ordinal to a fixed case
 * number, so a switch can branch on a small integer instead of the enum. HTTP maps to 1, HTTPS to
 * 2, FILE to 3, CONTENT to 4, ASSETS to 5, DRAWABLE to 6 and UNKNOWN to 7.
 */
package frames;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Switch map for the {@link ImageDownloader.Scheme} constants.
 */
public abstract class SchemeSwitchMap {
    /**
     * Sized by the runtime enum's constant count, so every ordinal has a slot; a slot that is
     * never assigned stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme = new int[ImageDownloader.Scheme.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError for that slot only and the rest of the table is still filled.
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.HTTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.HTTPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.CONTENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.ASSETS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.DRAWABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$nostra13$universalimageloader$core$download$ImageDownloader$Scheme[ImageDownloader.Scheme.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
