package unnamed;

/** A key for a value provided to a part of the UI tree. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
