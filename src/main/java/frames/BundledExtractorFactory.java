/*
 * Stateless singleton implementing l: a passes this factory, the Uri and the map to
 * ExtractorFactoryDefaults.createExtractors, while createExtractors returns whatever
 * com.applovin.exoplayer2.e.b.b.d() yields.
 */
package frames;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class BundledExtractorFactory implements l {

    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractors(this, uri, map);
    }

    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b.d();
    }

    private BundledExtractorFactory() {
    }

    public static final BundledExtractorFactory INSTANCE = new BundledExtractorFactory();
}
