package unnamed;

/** A function of two arguments. */
public interface SuspendFunction2 extends ComposableLambda {
    Object invoke(Object a, Object b);
}
