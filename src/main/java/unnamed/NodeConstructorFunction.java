package unnamed;

/** Creates a node (NodeConstructor under the name the screens use). */
public interface NodeConstructorFunction extends kotlin.jvm.functions.Function0<Object>, NodeConstructor {
    @Override
    default Object create() {
        return invoke();
    }
}
