/*
 * Base for shapes that build an Android Path from an overall width and height plus cone
 * dimensions.
 */
package frames;

import android.graphics.Path;

public abstract class PathShape {
    public abstract Path buildPath(float width, float height, float coneWidth, float coneHeight);
}
