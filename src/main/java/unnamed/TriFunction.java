/* A function of three arguments (receiver, composer, changed), as AnimatedVisibility content takes it. */
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
