package unnamed;

/** A suspend function of three arguments: invoke takes them and the continuation. */
public interface SuspendOwner extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
