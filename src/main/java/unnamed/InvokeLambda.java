/* Reruns a ComposerWrapper with two values, passing the caller's flags with the forced bit set. */
package unnamed;

public final class InvokeLambda implements Lambda2 {
    public final ComposerWrapper wrapper;
    public final Object first;
    public final Object second;
    public final int changed;

    public InvokeLambda(ComposerWrapper wrapper, Object first, Object second, int changed) {
        this.wrapper = wrapper;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return wrapper.composeInvokeTwoValues(first, second, (ComposeScope) composer, changed | 1);
    }
}
