/*
 * Function1 adapter that binds a BookDao_Impl to a name and an SQL string and, when invoked with a
 * DatabaseSession, runs one of two static dao helpers on them. Mode 0 selects s and any other mode
 * selects k. The argument is cast first, so a value that is not a DatabaseSession fails with
 * ClassCastException before either helper runs.
 */
package frames;

import com.github.solvolix.data.dao.BookDao_Impl;

public final class BookDaoInvoker implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BookDao_Impl dao;
    public final String name;
    public final String sql;

    public BookDaoInvoker(BookDao_Impl bookDao_Impl, String str, String str2, int i) {
        this.mode = i;
        this.dao = bookDao_Impl;
        this.name = str;
        this.sql = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = this.sql;
        String str2 = this.name;
        BookDao_Impl bookDao_Impl = this.dao;
        DatabaseSession databaseSession = (DatabaseSession) obj;
        switch (i) {
            case 0:
                return BookDao_Impl.s(bookDao_Impl, str2, str, databaseSession);
            default:
                return BookDao_Impl.k(bookDao_Impl, str2, str, databaseSession);
        }
    }
}
