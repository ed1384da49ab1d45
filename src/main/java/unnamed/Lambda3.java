/* A composable lambda of three arguments: one value, the composer and the changed flags. */
package unnamed;

public interface Lambda3 extends ComposableLambda {
    Object invoke(Object a, Object b, Object c);
}
