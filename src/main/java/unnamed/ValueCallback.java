package unnamed;

/** A one-argument callback. */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
