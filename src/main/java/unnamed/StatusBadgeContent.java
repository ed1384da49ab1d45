/*
 * Renders a spot's badge label, "Libre" when free is true and otherwise "Ocupado", in statusColor
 * with the theme's Typography.i style of 14 sp at weight 500.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Badge text "Libre" or "Ocupado" in the status colour. */
public final class StatusBadgeContent implements Function2<Object, Object, Object> {
    private final long statusColor;
    private final boolean free;

    public StatusBadgeContent(long statusColor, boolean free) {
        this.statusColor = statusColor;
        this.free = free;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Only the text, colour and style vary; the other arguments are fixed.
        TextKt.b(free ? "Libre" : "Ocupado", null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.j(MaterialThemeLocal.b)).b.i, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
