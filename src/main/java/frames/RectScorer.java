/*
 * Maps a non-null RectF to a float measure.
 */
package frames;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectScorer {
    float measure(@NonNull RectF rect);
}
