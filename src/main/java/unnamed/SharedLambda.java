/* A one-argument lambda with two captured values; kind 17 registers a map view with a location provider until disposed. */
package unnamed;

public final class SharedLambda implements Container<Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public SharedLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run(Object scope) {
        LocationProvider provider = (LocationProvider) first;
        provider.attach(second);
        return (Runnable) () -> provider.detach(second);
    }
}
