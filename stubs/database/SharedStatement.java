// Stand-in for the database library's shared statement: one compiled statement reused while free.
package database;

import android.database.sqlite.SQLiteStatement;

public abstract class SharedStatement {
    public final Database database;
    private SQLiteStatement statement;
    private boolean inUse;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public synchronized SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (inUse || statement == null) {
            SQLiteStatement fresh = database.compileStatement(createQuery());
            if (inUse) {
                return fresh;
            }
            statement = fresh;
        }
        inUse = true;
        statement.clearBindings();
        return statement;
    }

    public synchronized void release(SQLiteStatement released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
