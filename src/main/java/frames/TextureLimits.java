/*
 * Reads the GL maximum texture size once at class load and builds textureBudget from it, using at
 * least 2048.
 */
package frames;

import android.opengl.GLES10;

public abstract class TextureLimits {

    public static final ImageSize textureBudget;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        int maxSize = Math.max(maxTextureSize[0], 2048);
        textureBudget = new ImageSize(maxSize, (byte) 0, maxSize, 4);
    }
}
