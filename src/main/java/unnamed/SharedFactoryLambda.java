/* A one-argument lambda with one captured value; kind 24 is a view factory that gives the remembered view for any context. */
package unnamed;

public final class SharedFactoryLambda implements Container<Object> {
    private final Object value;
    private final byte kind;

    public SharedFactoryLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object run(Object context) {
        return value;
    }
}
