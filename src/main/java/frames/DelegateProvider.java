/*
 * Declares a single accessor that supplies a SupportSQLiteOpenHelper.
 */
package frames;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider
{
   SupportSQLiteOpenHelper getDelegate();

}
