/*
 * Represents a generic array type, such as a parameterized type followed by [], by its component
 * type. It is built at runtime and compared and printed through ContextSupport helpers.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        Objects.requireNonNull(componentType);
        // A null component throws at once. The canonical form is stored, so equals, hashCode and
        // toString all work on that form.
        this.componentType = ContextSupport.canonicalType(componentType);
    }

    @Override
    public final boolean equals(Object obj) {
        // The result is equal for any GenericArrayType that ContextSupport.equalArrays accepts,
        // not only for this class. Any other object is unequal.
        return obj instanceof GenericArrayType ? ContextSupport.equalArrays(this, ((GenericArrayType)obj)) : false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // The component's type name followed by "[]".
        return ContextSupport.typeName(this.componentType) + "[]";
    }
}
