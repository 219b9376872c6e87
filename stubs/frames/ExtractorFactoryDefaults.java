/*
 * Stand-in for the default of the AppLovin ad SDK's bundled extractor factory (l.a): the
 * extractors for a stream do not depend on its uri or headers, so it gives the factory's own.
 */
package frames;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactoryDefaults {
    private ExtractorFactoryDefaults() {
    }

    public static h_2[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
