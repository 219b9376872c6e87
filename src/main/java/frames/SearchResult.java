/*
 * An immutable value for one search hit: its key, page, index within the page and list of rects.
 * Equality compares all four fields. hashCode and toString also fold in a highlight flag that is
 * always false.
 */
package frames;

import java.util.ArrayList;

public final class SearchResult {
    public final String key;
    public final int page;
    public final int indexInPage;
    public final ArrayList rects;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SearchResult) {
                SearchResult resultCast = (SearchResult) object;
                if (ObjectsUtil.areEqual(this.key, resultCast.key) && this.page == resultCast.page
                        && this.indexInPage == resultCast.indexInPage && this.rects.equals(resultCast.rects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        // Each field is folded in with multiplier 31. For a key hash of 1, page 2 and index 3:
        // (1*31+2)*31=1023, then (1023+3)*31=31806, then (31806+1237)*31=1024333 with
        // Boolean.hashCode(false)=1237, and the rects hash is added last.
        int pageHash = (keyHash * 31 + this.page) * 31;
        pageHash = (pageHash + this.indexInPage) * 31;
        boolean highlight = false;
        pageHash = (pageHash + Boolean.hashCode(highlight)) * 31;
        int rectsHash = this.rects.hashCode();

        return rectsHash + pageHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchResult(key=").append(this.key).append(", page=").append(this.page).append(", indexInPage=")
                .append(this.indexInPage)
                .append(", highlight=false, rects=")
                .append(this.rects)
                .append(")")
                .toString();
    }

    /**
     * The parameters put page first, unlike the field order.
     */
    public SearchResult(int page, int indexInPage, String key, ArrayList rects) {
        super();
        this.key = key;
        this.page = page;
        this.indexInPage = indexInPage;
        this.rects = rects;
    }
}
