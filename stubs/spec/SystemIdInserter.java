// Stand-in for the work library's system id insert: replaces the row of the work spec id.
package spec;

import android.database.sqlite.SQLiteStatement;
import database.Database;
import database.SharedStatement;

public class SystemIdInserter extends SharedStatement {
    public SystemIdInserter(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    public void insert(SystemIdEntry entry) {
        SQLiteStatement statement = acquire();
        try {
            if (entry.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entry.workSpecId);
            }
            statement.bindLong(2, entry.systemId);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
