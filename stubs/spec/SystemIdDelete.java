// Stand-in for the work library's system id delete statement.
package spec;

import database.Database;
import database.SharedStatement;

public class SystemIdDelete extends SharedStatement {
    public SystemIdDelete(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
