package frames;

import android.view.View;

/**
 * Predicate that decides whether a given Android View is accepted.
 */
public interface ViewFilter {
    boolean accepts(View view);
}
