// Stand-in for the database library's pooled query: SQL with bound arguments.
package database;

public final class Query {
    public final String sql;
    public final String[] args;

    private Query(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static Query acquire(int argCount, String sql) {
        return new Query(argCount, sql);
    }

    /** A null argument binds SQL NULL. */
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
