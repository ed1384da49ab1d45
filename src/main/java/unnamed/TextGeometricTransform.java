/*
 * Holds a text transform as an immutable value, made up of a horizontal scale and a horizontal
 * skew, with equality and hashing based on both fields.
 */
package unnamed;

public final class TextGeometricTransform {
    /**
     * IDENTITY leaves text unchanged, because a scale of 1.0 keeps the width and a skew of 0.0
     * adds no slant.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform transform = (TextGeometricTransform) other;
        return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }

    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }
}
