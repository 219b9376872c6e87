/*
 * Function object that runs one of nine BookSourceDao_Impl query routines against a
 * DatabaseSession; the routine is chosen by the type fixed at construction.
 */
package frames;

import com.github.solvolix.data.dao.BookSourceDao_Impl;

public final class DaoCallDispatcher implements kotlin.jvm.functions.Function1{

    public final BookSourceDao_Impl dao;
    public final int type;

    public DaoCallDispatcher(BookSourceDao_Impl dao, int type){
        this.type = type;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj){
        // The argument must be a DatabaseSession, otherwise a ClassCastException is thrown.
        DatabaseSession session = (DatabaseSession)obj;
        // Types 0 to 7 map to runQuery0 through runQuery7, and any other value, including
        // negatives, falls through to runQuery8. For example, type 3 calls runQuery3 and type 12
        // calls runQuery8.
        switch(this.type){
            case 0:
                return BookSourceDao_Impl.runQuery0(dao, session);
            case 1:
                return BookSourceDao_Impl.runQuery1(dao, session);
            case 2:
                return BookSourceDao_Impl.runQuery2(dao, session);
            case 3:
                return BookSourceDao_Impl.runQuery3(dao, session);
            case 4:
                return BookSourceDao_Impl.runQuery4(dao, session);
            case 5:
                return BookSourceDao_Impl.runQuery5(dao, session);
            case 6:
                return BookSourceDao_Impl.runQuery6(dao, session);
            case 7:
                return BookSourceDao_Impl.runQuery7(dao, session);
            default:
                return BookSourceDao_Impl.runQuery8(dao, session);
        }
    }
}
