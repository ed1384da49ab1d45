package unnamed;

public final class QueryProvider implements Clock {
    public final byte mode;
    public final AlarmHelper database;
    public final String sql;

    public QueryProvider(AlarmHelper database, String sql, byte mode) {
        this.mode = mode;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        String sql = this.sql;
        AlarmHelper database = this.database;
        switch (mode) {
            case 0:
                Statement statement = database.prepare(sql);
                SqlExecutor.execute(statement, "PRAGMA query_only = 1");
                return statement;
            default:
                return database.prepare(sql);
        }
    }
}
