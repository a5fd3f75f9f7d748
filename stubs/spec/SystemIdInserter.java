// Stand-in for the work library's system id insert: replaces the row of the work spec id.
package spec;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SystemIdInserter extends SharedSQLiteStatement {
    public SystemIdInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    public void insert(SystemIdEntry entry) {
        SupportSQLiteStatement statement = acquire();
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
