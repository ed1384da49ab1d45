package unnamed;

/** Creates a node. */
public interface tw extends kotlin.jvm.functions.Function0<Object> {
}
