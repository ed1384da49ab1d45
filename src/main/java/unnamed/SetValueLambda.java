/* Reruns a ComposerWrapper with one value (kind 1), passing the caller's flags with the forced bit set. */
package unnamed;

public final class SetValueLambda implements Lambda2 {
    public final byte kind;
    public final int changed;
    public final ComposerWrapper wrapper;
    public final Object value;

    public SetValueLambda(byte kind, int changed, ComposerWrapper wrapper, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return wrapper.composeInvokeValue(value, (ComposeScope) composer, changed | 1);
    }
}
