package unnamed;

/** A parking spot on the map: id, optional name and how many times it was used. */
public final class Spot {
    public final long id;
    public final String name;
    public final int useCount;

    public Spot(long id, String name, int useCount) {
        this.id = id;
        this.name = name;
        this.useCount = useCount;
    }
}
