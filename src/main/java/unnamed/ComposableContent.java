/* Composable content taking (composer, changed), such as a button label. */
package unnamed;

public interface ComposableContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
