/*
 * Prepares the SQL on the connection, steps it once, and closes the prepared statement even when
 * stepping throws.
 */
package unnamed;

/** Runs SQL that returns no rows. */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(DbConnection connection, String sql) {
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
