/*
 * Returns one shared instance whose list of required converters for Geometry is always an empty
 * immutable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The type converters Geometry requires: none. */
public final class GeometryFactory {
    public static final GeometryFactory INSTANCE = new GeometryFactory();

    private GeometryFactory() {
    }

    public List getRequiredConverters() {
        return Collections.emptyList();
    }
}
