package unnamed;

/** A function of two arguments. */
public interface Lambda2 extends ComposableLambda {
    Object invoke(Object a, Object b);
}
