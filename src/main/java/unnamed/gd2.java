package unnamed;

import java.util.Set;

/** A bottom sheet's state: its allowed positions and the current one. */
public final class gd2 {
    public final Set values;
    public kd2 current = kd2.Expanded;

    public gd2(Set values) {
        this.values = values;
    }

    /** Remembers a sheet state limited to `values`. */
    public static gd2 b(Set values, xn0 composer, int changed, int defaults) {
        Object state = composer.K();
        if (state == gw.a) {
            state = new gd2(values);
            composer.g0(state);
        }
        return (gd2) state;
    }
}
