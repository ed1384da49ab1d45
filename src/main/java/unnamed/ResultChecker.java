package unnamed;

/** Checks a value passed to a continuation. */
public final class ResultChecker {
    private ResultChecker() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void check(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
