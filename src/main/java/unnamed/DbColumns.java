/*
 * Finds a column's index by scanning names in order; matching is case-sensitive and the first of
 * duplicate names wins.
 */
package unnamed;

/** Column lookup by name in a statement's result. */
public final class DbColumns {
    private DbColumns() {
    }

    public static int indexOf(DbStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // A missing name throws rather than returning -1.
        throw new IllegalArgumentException("Column '" + name + "' does not exist");
    }
}
