package unnamed;

/** Marks a restart scope's group as still in the composition. */
public final class Binding {
    public boolean alive = true;

    public boolean isAlive() {
        return alive;
    }
}
