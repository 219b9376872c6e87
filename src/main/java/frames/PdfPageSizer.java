/*
 * Works out display sizes for PDF pages under a FitPolicy. For WIDTH the constructor fits the
 * first page to the view; for HEIGHT it fits the second page. It stores the scale that produced
 * that fit. fit then applies the same scale to any other page, so all pages share one zoom and
 * keep their aspect ratios. BOTH instead fits every page into the view on its own terms and stores
 * no scale.
 */
package frames;

import android.util.SizeF;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;

public final class PdfPageSizer {
    public final SizeF firstSize;
    public final FitPolicy fitPolicy;
    public float heightScale;
    public final SizeF secondSize;
    public final Size viewSize;
    /**
     * Set only under WIDTH, as heightScale is only under HEIGHT; the unused one stays 0, and fit
     * never reads it.
     */
    public float widthScale;

    public PdfPageSizer(FitPolicy fitPolicy, Size firstPageSize, Size secondPageSize, Size viewSize) {
        this.fitPolicy = fitPolicy;
        this.viewSize = viewSize;

        switch (fitPolicy) {
            case HEIGHT:
                // Example: a 600x800 second page in a 1600-high view becomes 1200x1600, giving a
                // heightScale of 2.
                this.secondSize = fitToHeight(secondPageSize, viewSize.getHeight());
                this.heightScale = secondSize.getHeight() / secondPageSize.getHeight();
                this.firstSize = fitToHeight(firstPageSize, firstPageSize.getHeight() * heightScale);
                break;
            case BOTH:
                this.secondSize = fitBoth(secondPageSize, viewSize.getWidth(), viewSize.getHeight());
                this.firstSize = fitBoth(firstPageSize, viewSize.getWidth(), viewSize.getHeight());
                break;
            default:
            case WIDTH:
                // Example: view width 1080 and a 540x720 first page give a ratio of 0.75 and a
                // height of floor(1080/0.75)=1440, so 1080x1440 with a widthScale of 2.
                this.firstSize = fitToWidth(firstPageSize, viewSize.getWidth());
                this.widthScale = firstSize.getWidth() / firstPageSize.getWidth();
                this.secondSize = fitToWidth(secondPageSize, secondPageSize.getWidth() * widthScale);
                break;
        }
    }

    /**
     * Scales by the smaller ratio so the whole page fits inside width x height; a 600x800 page in
     * a 1080x1920 view uses min(1.8, 2.4)=1.8 and becomes 1080x1440.
     */
    public static SizeF fitBoth(Size size, float width, float height) {
        float w = size.getWidth();
        float h = size.getHeight();
        float ratio = Math.min(width / w, height / h);
        return new SizeF(w * ratio, h * ratio);
    }

    /**
     * Keeps height exact and rounds the derived width down; fitToWidth does the mirror image.
     */
    public static SizeF fitToHeight(Size size, float height) {
        float w = size.getWidth();
        float h = size.getHeight();
        float ratio = h / w;
        w = (float) Math.floor(height / ratio);
        return new SizeF(w, height);
    }

    public static SizeF fitToWidth(Size size, float width) {
        float w = size.getWidth();
        float h = size.getHeight();
        float ratio = w / h;
        h = (float) Math.floor(width / ratio);
        return new SizeF(width, h);
    }

    public final SizeF fit(Size size) {
        // A page with a zero or negative side gets 0x0 instead of reaching the ratio divisions.
        if (size.getWidth() <= 0 || size.getHeight() <= 0) {
            return new SizeF(0, 0);
        }

        switch (fitPolicy) {
            case HEIGHT:
                return fitToHeight(size, size.getHeight() * heightScale);
            case BOTH:
                return fitBoth(size, viewSize.getWidth(), viewSize.getHeight());
            case WIDTH:
            default:
                return fitToWidth(size, size.getWidth() * widthScale);
        }
    }
}
