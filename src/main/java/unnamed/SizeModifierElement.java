/*
 * Describes minimum and maximum width and height for a layout node. create builds a
 * SizeModifierNode from the five values, and update copies them onto an existing node. equals and
 * hashCode use the same five values, so two elements with the same values compare equal.
 */
package unnamed;

final class SizeModifierElement extends NodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifierElement(float minWidth, float minHeight, float maxWidth, float maxHeight,
                        boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    // Bits of the mask mark the sizes left unset (NaN)
    public SizeModifierElement(float minWidth, float minHeight, float maxWidth, float maxHeight,
                        int $constructor_marker) {
        // Example: mask 5 sets bits 1 and 4, so minWidth and maxWidth become NaN while minHeight
        // and maxHeight keep their arguments. enforceIncoming is always true through this
        // constructor.
        this((((int)$constructor_marker & 1) != 0) ? Float.NaN : minWidth, (((int)$constructor_marker & 2) != 0) ? Float.NaN : minHeight,
                (((int)$constructor_marker & 4) != 0) ? Float.NaN : maxWidth, (((int)$constructor_marker & 8) != 0) ? Float.NaN : maxHeight, true);
    }

    @Override
    public final void update(ElementNode qh) {
        SizeModifierNode node = (SizeModifierNode) qh;
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SizeModifierElement)) {
            return false;
        } else {
            SizeModifierElement elem = (SizeModifierElement)other;
            // Dimensions are compared through DpValues.areEqual rather than ==, field by field,
            // stopping at the first difference.
            if(!DpValues.areEqual(this.minWidth, elem.minWidth)) {
                return false;
            } else if(!DpValues.areEqual(this.minHeight, elem.minHeight)) {
                return false;
            } else if(!DpValues.areEqual(this.maxWidth, elem.maxWidth)) {
                return false;
            } else if(!DpValues.areEqual(this.maxHeight, elem.maxHeight)) {
                return false;
            } else {
                return this.enforceIncoming == elem.enforceIncoming;
            }
        }
    }

    @Override
    public final int hashCode() {
        float width = this.minWidth;
        // Combines the same five fields that equals compares, starting from the minWidth hash
        // times 31 and adding the enforceIncoming hash last.
        int out = Float.hashCode(width) * 0x1F;
        out = PathBuilderFactory.mixHash(this.minHeight, out, 0x1F);
        out = PathBuilderFactory.mixHash(this.maxWidth, out, 0x1F);
        out = PathBuilderFactory.mixHash(this.maxHeight, out, 0x1F);
        return Boolean.hashCode(this.enforceIncoming) + out;
    }

    @Override
    public final ElementNode create() {
        SizeModifierNode node = new SizeModifierNode();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }
}
