package frames;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A DataFetcher  for obtaining a {@link ParcelFileDescriptor} to read
 * an asset using an {@link AssetManager}.
 */
public class AssetParcelFileDescriptorFetcher extends com.bumptech.glide.load.data.AssetPathFetcher<ParcelFileDescriptor> {
    public AssetParcelFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected ParcelFileDescriptor loadResource(AssetManager assets, String path)
            throws IOException {
        // openFd works only for assets stored uncompressed in the APK; for compressed assets it
        // throws an IOException.
        AssetFileDescriptor afd = assets.openFd(path);
        // Only the ParcelFileDescriptor is kept, so close closes that instead of the
        // AssetFileDescriptor.
        return afd.getParcelFileDescriptor();
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }
}
