/* A MapHolder that is composition state: a write of a different value recomposes (mutableStateOf). */
package unnamed;

public class StateHolder<T> extends MapHolder<T> {
    public StateHolder(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        boolean changed = !java.util.Objects.equals(getValue(), value);
        super.setValue(value);
        if (changed) Host.stateChanged();
    }
}
