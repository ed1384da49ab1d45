package unnamed;

import kotlin.Unit;

/** Semantics block of a duration segment: it has no properties to set in the stand-in. */
public final class SemanticsLambda implements ValueCallback {
    private final byte tag;

    public SemanticsLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
