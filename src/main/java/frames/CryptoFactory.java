/*
 * A factory of Glide model loaders: createLoader builds its loader over the loaders that the
 * registry holds for the types it hands on to.
 */
package frames;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface CryptoFactory {
    ModelLoader createLoader(MultiModelLoaderFactory registry);
}
