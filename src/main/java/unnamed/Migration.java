package unnamed;

/**
 * A schema step from startVersion to endVersion. Kind 0 (1 to 2) adds the backend ids, kind 1
 * (2 to 3) adds the occupiedByApp flag of spots.
 */
public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final byte kind;

    public Migration(int startVersion, int endVersion, byte kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public void migrate(DbConnection connection) {
        switch (kind) {
            case 0:
                SqlExecutor.execute(connection, "ALTER TABLE spots ADD COLUMN remoteId TEXT");
                SqlExecutor.execute(connection, "ALTER TABLE sessions ADD COLUMN remoteParkingId TEXT");
                break;
            default:
                SqlExecutor.execute(connection, "ALTER TABLE spots ADD COLUMN occupiedByApp INTEGER NOT NULL DEFAULT 0");
                break;
        }
    }
}
