/*
 * Abstract type joining the two interfaces so one object can serve as either.
 */
package frames;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DualListenerBase implements SupportSQLiteOpenHelper, DelegateProvider {
}
