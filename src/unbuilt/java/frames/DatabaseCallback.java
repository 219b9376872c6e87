/*
 * Database lifecycle callback with open, create and destructive-migration hooks, each in two
 * forms. Each DatabaseSession overload null-checks its argument. Only when the session is an
 * androidx.sqlite.driver.a does it pass that session's b field to the matching SupportDatabase
 * overload; other sessions do nothing. Subclasses must implement onOpen for SupportDatabase, while
 * the create and migration hooks do nothing beyond a null check.
 */
package frames;

public abstract class DatabaseCallback {
    public abstract void onOpen(SupportDatabase supportDatabase);

    public void onOpen(DatabaseSession databaseSession) {
        databaseSession.getClass();
        if (databaseSession instanceof androidx.sqlite.driver.a) {
            onOpen(((androidx.sqlite.driver.a) databaseSession).b);
        }
    }

    public void onCreate(SupportDatabase supportDatabase) {
        supportDatabase.getClass();
    }

    public void onCreate(DatabaseSession databaseSession) {
        databaseSession.getClass();
        if (databaseSession instanceof androidx.sqlite.driver.a) {
            onCreate(((androidx.sqlite.driver.a) databaseSession).b);
        }
    }

    public void onDestructiveMigration(SupportDatabase supportDatabase) {
        supportDatabase.getClass();
    }

    public void onDestructiveMigration(DatabaseSession databaseSession) {
        databaseSession.getClass();
        if (databaseSession instanceof androidx.sqlite.driver.a) {
            onDestructiveMigration(((androidx.sqlite.driver.a) databaseSession).b);
        }
    }
}
