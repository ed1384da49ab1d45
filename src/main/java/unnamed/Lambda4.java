/* A composable lambda of four arguments: two values, the composer and the changed flags. */
package unnamed;

public interface Lambda4 extends ComposableLambda {
    Object invoke(Object a, Object b, Object c, Object d);
}
