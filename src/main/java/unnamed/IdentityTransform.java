/*
 * Wraps a continuation through the base class and returns each transformed value unchanged once it
 * passes a check.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A {@link BaseTransform} that checks the input value and returns it unchanged.
 */
public final class IdentityTransform extends BaseTransform {
    /**
     * @param context the {@link Continuation} to wrap.
     */
    public IdentityTransform(Continuation context) {
        super(context);
    }

    /**
     * @param value the value to check.
     * @return the passed value, without any modification.
     */
    @Override
    public final Object transform(Object value) {
        // Any rejection comes from ResultChecker.check, before the value is returned.
        ResultChecker.check(value);
        return value;
    }
}
