/* Checks that a lambda takes the given number of arguments before it is cast (kotlin's arity check). */
package unnamed;

public final class DefaultButtonColorsKt {
    public static void ensureArity(int arity, Object lambda) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(lambda, arity);
    }
}
