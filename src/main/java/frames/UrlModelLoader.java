/*
 * Adapts a model to a delegate loader, chosen by kind: kind 0 turns a path or URI string into a
 * Uri, and any other kind wraps a URL in a UrlKey.
 */
package frames;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final int kind;

    public UrlModelLoader(ModelLoader delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model; unusable strings are filtered in buildLoadData, which then returns
        // null.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri fromFile;
        int kind = this.kind;
        ModelLoader loader = this.delegate;
        switch (kind) {
            case 0:
                String str = (String) obj;
                if (TextUtils.isEmpty(str)) {
                    fromFile = null;
                } else {
                    boolean absolute = str.charAt(0) == '/';
                    if (absolute) {
                        fromFile = Uri.fromFile(new File(str));
                    } else {
                        Uri parse = Uri.parse(str);
                        if (parse.getScheme() == null) {
                            parse = Uri.fromFile(new File(str));
                        }
                        fromFile = parse;
                    }
                }
                // Returns null when there is no Uri or the delegate cannot handle it.
                if (fromFile == null || !loader.handles(fromFile)) {
                    return null;
                }
                return loader.buildLoadData(fromFile, i, i2, options);
            default:
                return loader.buildLoadData(new GlideUrl((URL) obj), i, i2, options);
        }
    }
}
