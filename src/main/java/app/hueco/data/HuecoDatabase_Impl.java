/*
 * Concrete database that fills in its base class's setup hooks. It supplies no auto-migrations, an
 * invalidation tracker over the "spots" and "sessions" tables, an open-helper factory and one type
 * converter for Geometry. The Geometry accessor reads its instance through a SafeLazy created in
 * the constructor.
 */
package app.hueco.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassKeys;
import unnamed.Geometry;
import unnamed.GeometryFactory;
import unnamed.GeometryInitializer;
import unnamed.InvalidationTracker;
import unnamed.OpenHelper;
import unnamed.OpenHelperFactory;
import unnamed.SafeLazy;

public final class HuecoDatabase_Impl extends HuecoDatabase {
    /**
     * Wraps a GeometryInitializer built with this database. geometry() reads it through getValue
     * and casts the result.
     */
    public final SafeLazy geometryLazy;

    public HuecoDatabase_Impl() {
        this.geometryLazy = new SafeLazy(new GeometryInitializer(this,(byte)9));
    }

    /**
     * A fresh empty list is returned, so the given spec map has no effect.
     */
    @Override public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new LinkedHashMap(),new LinkedHashMap(),"spots","sessions");
    }

    @Override public final OpenHelper createOpenHelper() {
        return new OpenHelperFactory(this);
    }

    @Override public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override public final LinkedHashMap getTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        // The only converter: GeometryFactory.INSTANCE, keyed by Geometry.class.
        map.put(ClassKeys.keyOf(Geometry.class),GeometryFactory.INSTANCE);
        return map;
    }

    @Override public final Geometry geometry() {
        return (Geometry)this.geometryLazy.getValue();
    }
}
