package unnamed;

/** Creates a database's parts on demand; kind 9 is its Geometry DAO. */
public final class GeometryInitializer implements Clock {
    public final Object owner;
    public final byte kind;

    public GeometryInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return new Geometry((Dispatcher) owner);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
