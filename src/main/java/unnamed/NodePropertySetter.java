/*
 * Each instance writes one LayoutNode field, chosen by the property index given at construction;
 * invoke and set do the same write on the target node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a LayoutNode: invoke(node, value). */
public final class NodePropertySetter implements Function2<Object, Object, Object>, NodeSetter {
    private final int property;

    public NodePropertySetter(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        // Index 10, and any index above 11, falls to default and sets enabled. A value of the
        // wrong type throws ClassCastException in the cast for its case.
        switch (property) {
            case 0: node.measurePolicy = value; break;
            case 1: node.locals = value; break;
            case 2: node.keyHash = (Integer) value; break;
            case 3: node.modifier = value; break;
            case 4: node.kind = (String) value; break;
            case 5: node.text = (String) value; break;
            case 6: node.color = (Long) value; break;
            case 7: node.style = value; break;
            case 8: node.icon = value; break;
            case 9: node.onClick = value; break;
            case 11: node.align = (Integer) value; break;
            default: node.enabled = (Boolean) value; break;
        }
        // Unit is returned so that Function2 has an Object result; set ignores it.
        return Unit.INSTANCE;
    }

    @Override
    public void set(Object node, Object value) {
        invoke(node, value);
    }
}
