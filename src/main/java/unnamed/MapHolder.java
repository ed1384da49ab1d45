/*
 * Mutable holder of one value (map, style, layer state or a callback) read by map effects.
 */
package unnamed;

public class MapHolder<T> {
    private T value;

    public MapHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
