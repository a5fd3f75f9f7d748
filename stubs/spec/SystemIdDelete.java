// Stand-in for the work library's system id delete statement.
package spec;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SystemIdDelete extends SharedSQLiteStatement {
    public SystemIdDelete(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
