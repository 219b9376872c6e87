/*
 * Function1 adapter that runs one of two BookChapterDao_Impl operations on a chapter array within
 * the DatabaseSession given to invoke. The index fixed at construction chooses the operation, and
 * the result is returned unchanged.
 */
package frames;

import com.github.solvolix.data.dao.BookChapterDao_Impl;
import com.github.solvolix.data.entities.BookChapter;

public final class BookChapterCallback implements kotlin.jvm.functions.Function1 {
    public final BookChapterDao_Impl dao;
    public final BookChapter[] chapters;
    public final int index;

    public BookChapterCallback(BookChapterDao_Impl dao, BookChapter[] chapters, int index) {
        this.index = index;
        this.dao = dao;
        this.chapters = chapters;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.index;
        BookChapter[] chapters = this.chapters;
        BookChapterDao_Impl dao = this.dao;
        // The argument must be a DatabaseSession, or the cast throws ClassCastException.
        DatabaseSession session = (DatabaseSession) argument;
        // Index 0 calls applyChapterChange; any other value, negatives included, calls
        // applyChapterBatch.
        switch (i) {
            case 0:
                return BookChapterDao_Impl.applyChapterChange(dao, chapters, session);
            default:
                return BookChapterDao_Impl.applyChapterBatch(dao, chapters, session);
        }
    }
}
