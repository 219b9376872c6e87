/*
 * Function1 adapter that runs a BookSourceDao_Impl statement or query with a fixed flag and key
 * inside the DatabaseSession given to invoke. The mode fixed at construction picks which, and the
 * result is returned as is.
 */
package frames;

import com.github.solvolix.data.dao.BookSourceDao_Impl;

public final class BookSourceCallback implements kotlin.jvm.functions.Function1 {
    public final boolean flag;
    public final int mode;
    public final String key;

    public BookSourceCallback(boolean flag, String key, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        boolean flag = this.flag;
        String key = this.key;
        // Mode 0 runs runSourceStatement; every other mode runs runSourceQuery.
        switch (mode) {
            case 0:
                DatabaseSession session = (DatabaseSession) argument;
                return BookSourceDao_Impl.runSourceStatement(flag, key, session);
            default:
                DatabaseSession querySession = (DatabaseSession) argument;
                return BookSourceDao_Impl.runSourceQuery(flag, key, querySession);
        }
    }
}
