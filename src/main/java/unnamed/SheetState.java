package unnamed;

import java.util.Set;

/** A bottom sheet's state: its allowed positions and the current one. */
public final class SheetState {
    public final Set values;
    public SheetValue current = SheetValue.Expanded;

    public SheetState(Set values) {
        this.values = values;
    }

    /** Remembers a sheet state limited to `values`. */
    public static SheetState b(Set values, Composer composer, int changed, int defaults) {
        Object state = composer.K();
        if (state == EmptySlotHolder.a) {
            state = new SheetState(values);
            composer.g0(state);
        }
        return (SheetState) state;
    }
}
