package unnamed;

/** Creates a node (NodeConstructor under the name the screens use). */
public interface tw extends kotlin.jvm.functions.Function0<Object>, NodeConstructor {
    @Override
    default Object create() {
        return invoke();
    }
}
