/*
 * Composes a chip's body as a column. The column holds the label text and, below it, a row with an
 * optional 16 dp icon and the value text, drawn with the current theme's colours and text styles.
 * The column and the row are each opened with LayoutNode.open and are both closed at the end, the
 * inner one first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip's content: the label over the value, with the icon before the value when there is one. */
public final class ChipContentLambda implements Function2<Object, Object, Object> {
    private final String value;
    private final PathImageVector icon;
    private final String label;

    /**
     * tag is not read.
     */
    public ChipContentLambda(String value, PathImageVector icon, String label, byte tag) {
        this.value = value;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // The theme values come from the MaterialThemeLocal composition local of the current
        // composer.
        ThemeValues theme = (ThemeValues) composer.j(MaterialThemeLocal.b);
        LayoutNode.open(composer, AlignmentsAndSetters.H, new ColumnMeasurePolicy(wt0.e, AlignmentsAndSetters.t), AlignmentsAndSetters.F, ModifierCompanion.g);
        TextKt.b(label, null, theme.a.s, 0L, 0L, null, 0L, 0, false, 0, 0, theme.b.l, composer, 0, 0, 131066);
        // The row places its children 4 dp apart.
        LayoutNode.open(composer, AlignmentsAndSetters.H, new RowMeasurePolicy(new SpacedArrangement(4.0F, null), AlignmentsAndSetters.r), AlignmentsAndSetters.F, ModifierCompanion.g);
        // Without an icon, the row holds only the value text.
        if (icon != null) {
            IconKt.a(icon, null, SizeKt.d(ModifierCompanion.g, 16.0F), theme.a.i, composer, 0, 0);
        }
        TextKt.b(value, null, theme.a.i, 0L, 0L, null, 0L, 0, false, 0, 0, theme.b.i, composer, 0, 0, 131066);
        // The first close ends the row and the second ends the column, in the reverse order of the
        // two opens.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
