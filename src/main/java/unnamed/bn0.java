package unnamed;

/** A one-argument callback. */
public interface bn0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
