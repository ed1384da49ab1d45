/* Checks that a lambda takes the given number of arguments before it is cast (kotlin's arity check). */
package unnamed;

public final class DefaultButtonColorsKt {
    public static void ensureArity(int arity, Object lambda) {
        // The composable lambdas are the project's own interfaces for 2, 3 and 4 arguments.
        if (arity == 2 ? lambda instanceof Lambda2 : arity == 3 ? lambda instanceof Lambda3 : arity == 4 && lambda instanceof Lambda4) {
            return;
        }
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(lambda, arity);
    }
}
