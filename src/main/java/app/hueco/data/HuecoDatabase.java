/*
 * Declares the abstract Geometry accessor and two schema migrations, one from version 1 to 2 and
 * one from 2 to 3.
 */
package app.hueco.data;

import unnamed.Dispatcher;
import unnamed.Geometry;
import unnamed.Migration;

public abstract class HuecoDatabase extends Dispatcher {


    public abstract Geometry geometry();

    public Geometry parkingDao() {
        return geometry();
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2, (byte)0);

    public static final Migration MIGRATION_2_3 = new Migration(2, 3, (byte)1);
}
