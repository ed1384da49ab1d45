package unnamed;

/** A function of two arguments. */
public interface SuspendFunction2 {
    Object invoke(Object a, Object b);
}
