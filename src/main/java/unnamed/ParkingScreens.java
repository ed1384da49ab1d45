/*
 * Renders the screens and sheets of a parking-spot app: the answer card for a "leaving soon?"
 * request, a spot's free or taken status, the confirmation of a new or known spot with its
 * duration choices, location errors, searching and progress rows, and small badges and chips. Each
 * public method first ORs per-argument check results from the composer into a local `dirty` mask
 * built on the caller's `changed`. It then either emits its layout or calls composer.Q(). At the
 * end, when composer.r() gives a non-null scope, it stores in scope.d an object built from its
 * arguments and the original `changed`. The three sheet methods and AskStatusCard pack their
 * arguments into a content object wrapped by b23.I. Vector icons are built from path data the
 * first time they are needed and kept in static fields of other classes, so later calls reuse the
 * same instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; no code in this class creates or uses an instance.
 */
public abstract class ParkingScreens {

    /**
     * Five duration choices, a null entry first and then 30, 60, 90 and 120. ConfirmSpotContent
     * draws one segment per entry in this order, gives the first and last entries distinct outer
     * shapes, and gives the null entry a wider weight. The list is raw, so each element is cast to
     * Integer there.
     */
    public static final List TimeOptions = ky0.J(new Integer[]{null, 30, 60, 90, 120});

    /**
     * Picks an icon, a tint and a hint sentence from the ordinal of `level`, then lays out a row
     * holding a tinted badge with the icon, a 12-unit spacer and a column with the level's label
     * over a detail line. Ordinals 0 and 3 share the vf1.v() icon and palette.freeColor, ordinal 2
     * uses an hourglass vector with palette.takenColor, and ordinal 1 uses a clock vector with a
     * theme color. Any other ordinal calls ArrangementAlignment.b() and returns, so no row is drawn and no restart
     * object is stored.
     */
    public static final void ResponseCard(AskLevel level, String responder, Composer composer, int changed) {
        composer.X(-22067202);
        // Bit 4 or 2 comes from composer.d on the ordinal and bit 32 or 16 from composer.f on
        // responder; the caller's `changed` bits are kept as they are.
        int dirty = changed | (composer.d(level.ordinal()) ? 4 : 2) | (composer.f(responder) ? 32 : 16);
        // Mask 0x13 keeps bits 1, 2 and 16, and it equals 18 only when both checks returned their
        // "false" bits (2 and 16) and bit 0 is clear. Example: changed 0, d true, f false gives
        // dirty 20, and 20 & 0x13 is 16, not 18, so the row is built; changed 0 with both false
        // gives 18, so composer.Q() runs instead.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(LoadingIndicator.LocalPalette);
            int ordinal = level.ordinal();
            ObjectTriple content;
            // Ordinal 0 shows "If you're nearby, go now." with the free color, which ordinal 3
            // also uses but with "The spot should be free."
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Fallback for an ordinal past 3: ArrangementAlignment.b() is called and the method
                            // returns early, skipping both the layout and the scope step at the
                            // end.
                            composer.W(268259821);
                            composer.p(false);
                            ArrangementAlignment.b();
                            return;
                        }
                        composer.W(268271564);
                        composer.p(false);
                        PathImageVector icon = vf1.v();
                        long color = palette.freeColor;
                        Color tint = new Color(color);
                        content = new ObjectTriple(icon, tint, "El hueco deber\u00eda estar libre.");
                    } else {
                        composer.W(268268078);
                        composer.p(false);
                        // The hourglass vector is cached in the static ky0.t; the path below runs
                        // only while that field is null and its result is stored back, so the
                        // numbers are built once per process.
                        PathImageVector icon = ky0.t;
                        if (icon == null) {
                            ImageVectorBuilderBase builder = new ImageVectorBuilderBase("Rounded.HourglassBottom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFillType.a;
                            SolidColor fill = new SolidColor(Color.b);
                            SvgPathBuilder path = nx1.h(16.0F, 22.0F);
                            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(-0.01F, -3.18F);
                            path.f(0.0F, -0.53F, -0.21F, -1.03F, -0.58F, -1.41F);
                            path.i(14.0F, 12.0F);
                            path.j(3.41F, -3.43F);
                            path.f(0.37F, -0.37F, 0.58F, -0.88F, 0.58F, -1.41F);
                            path.i(18.0F, 4.0F);
                            path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.g(8.0F);
                            path.e(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
                            path.p(3.16F);
                            path.e(6.0F, 7.69F, 6.21F, 8.2F, 6.58F, 8.58F);
                            path.i(10.0F, 12.0F);
                            path.j(-3.41F, 3.4F);
                            path.e(6.21F, 15.78F, 6.0F, 16.29F, 6.0F, 16.82F);
                            path.o(20.0F);
                            path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(16.0F);
                            path.d();
                            path.k(8.0F, 7.09F);
                            path.o(5.0F);
                            path.f(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.h(6.0F);
                            path.f(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.p(2.09F);
                            path.f(0.0F, 0.27F, -0.11F, 0.52F, -0.29F, 0.71F);
                            path.i(12.0F, 11.5F);
                            path.i(8.29F, 7.79F);
                            path.e(8.11F, 7.61F, 8.0F, 7.35F, 8.0F, 7.09F);
                            path.d();
                            ImageVectorBuilderBase.a(builder, path.a, fill);
                            icon = builder.b();
                            ky0.t = icon;
                        }
                        long color = palette.takenColor;
                        Color tint = new Color(color);
                        content = new ObjectTriple(icon, tint, "Mejor busca otro hueco.");
                    }
                } else {
                    composer.W(268264031);
                    // Same caching pattern as the hourglass: the clock vector lives in ClockAndPlaceIcons.c and
                    // is rebuilt only while that field is null.
                    PathImageVector icon = ClockAndPlaceIcons.c;
                    if (icon == null) {
                        ImageVectorBuilderBase builder = new ImageVectorBuilderBase("Rounded.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFillType.a;
                        SolidColor fill = new SolidColor(Color.b);
                        SvgPathBuilder path = nx1.h(11.99F, 2.0F);
                        path.e(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.m(4.47F, 10.0F, 9.99F, 10.0F);
                        path.e(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.l(17.52F, 2.0F, 11.99F, 2.0F);
                        path.d();
                        path.k(12.0F, 20.0F);
                        path.f(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                        path.m(3.58F, -8.0F, 8.0F, -8.0F);
                        path.m(8.0F, 3.58F, 8.0F, 8.0F);
                        path.m(-3.58F, 8.0F, -8.0F, 8.0F);
                        path.d();
                        path.k(11.78F, 7.0F);
                        path.h(-0.06F);
                        path.f(-0.4F, 0.0F, -0.72F, 0.32F, -0.72F, 0.72F);
                        path.p(4.72F);
                        path.f(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
                        path.j(4.15F, 2.49F);
                        path.f(0.34F, 0.2F, 0.78F, 0.1F, 0.98F, -0.24F);
                        path.f(0.21F, -0.34F, 0.1F, -0.79F, -0.25F, -0.99F);
                        path.j(-3.87F, -2.3F);
                        path.i(12.5F, 7.72F);
                        path.f(0.0F, -0.4F, -0.32F, -0.72F, -0.72F, -0.72F);
                        path.d();
                        ImageVectorBuilderBase.a(builder, path.a, fill);
                        icon = builder.b();
                        ClockAndPlaceIcons.c = icon;
                    }
                    // Unlike the other three cases, this tint comes from the theme read through
                    // MaterialThemeLocal.b (field a.j), not from the Palette; this branch also calls
                    // composer.p(false) after building its content rather than before.
                    long color = ((ThemeValues) composer.j(MaterialThemeLocal.b)).a.j;
                    Color tint = new Color(color);
                    content = new ObjectTriple(icon, tint, "Puedes acercarte con calma.");
                    composer.p(false);
                }
            } else {
                composer.W(268260805);
                composer.p(false);
                PathImageVector icon = vf1.v();
                long color = palette.freeColor;
                Color tint = new Color(color);
                content = new ObjectTriple(icon, tint, "Si est\u00e1s cerca, ve ya.");
            }
            // The ObjectTriple triple carries the chosen icon in g, the color wrapped in a Color in h, and the
            // hint string in i; Color.a unwraps the long color so it can be passed to both the badge
            // background and the icon.
            PathImageVector icon = (PathImageVector) content.g;
            long tint = ((Color) content.h).a;
            String hint = (String) content.i;
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy rowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier rowModifier = ky0.L(composer, companion);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
            b91.t(setMeasurePolicy, composer, rowPolicy);
            NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
            b91.t(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
            b91.t(setKeyHash, composer, hash);
            b91.s(composer);
            NodePropertySetter setModifier = AlignmentsAndSetters.F;
            b91.t(setModifier, composer, rowModifier);
            // The badge is 48 units, with a background from Color.b(0.18F, tint) and shape CircleShape.a, so
            // its background color follows the same tint as the icon inside it.
            Modifier badgeModifier = BackgroundAndProgress.q(SizeKt.d(companion, 48.0F), Color.b(0.18F, tint), CircleShape.a);
            BoxMeasurePolicy boxPolicy = BoxKt.c(AlignmentsAndSetters.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap boxLocalMap = composer.l();
            Modifier boxModifier = ky0.L(composer, badgeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, boxPolicy);
            b91.t(setLocalMap, composer, boxLocalMap);
            // From the second node on, nx1.v takes the place of boxing the key hash, the AlignmentsAndSetters.I
            // call and b91.s seen for the row above.
            nx1.v(boxKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, boxModifier);
            IconKt.a(icon, null, null, tint, composer, 48, 4);
            // Closes the badge box; the two p(true) calls at the end close the text column and
            // then the outer row, in that order.
            composer.p(true);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(wt0.e, AlignmentsAndSetters.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap columnLocalMap = composer.l();
            Modifier columnModifier = ky0.L(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, columnPolicy);
            b91.t(setLocalMap, composer, columnLocalMap);
            nx1.v(columnKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, columnModifier);
            // The title line comes from AskLabels.labelFor(level), styled with the theme's b.g
            // style and a.i color.
            String label = AskLabels.labelFor(level);
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextStyle titleStyle = ((ThemeValues) composer.j(theme)).b.g;
            TextKt.b(label, null, ((ThemeValues) composer.j(theme)).a.i, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Joins the non-null parts: who answered and the hint for the answer
            String detail = CollectionsKt.d0(ArraysKt.b0(new String[]{responder != null ? "Respondi\u00f3 ".concat(responder) : null, hint}), " \u00b7 ", null,
                    null, null, 62);
            // Example: with responder null and ordinal 2 the detail is just "Mejor busca otro
            // hueco."; with a responder R it becomes "Respondió R · Mejor busca otro hueco.".
            TextStyle detailStyle = ((ThemeValues) composer.j(theme)).b.k;
            TextKt.b(detail, null, ((ThemeValues) composer.j(theme)).a.i, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // The restart object gets the original `changed`, not `dirty`; tag 21 tells it apart from
        // the tag 20 instance that LocationErrorContent stores with the same class.
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestartLambda((byte) 21, changed, level, responder);
        }
    }

    /**
     * Derives the pending request and its answer from `state`, flags an unanswered request as
     * expired, and hands all of it to an AskCardContent drawn inside SurfaceKt.a with the theme's c.d
     * shape and a.h color.
     */
    public static final void AskStatusCard(long now, AskState state, boolean signedIn, ClickCallback onFirstAction, ClickCallback onSecondAction, Composer composer, int changed) {
        composer.X(-175220777);
        // Five parameter checks give the bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192
        // for now, state, signedIn and the two callbacks.
        int dirty = changed | (composer.e(now) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.g(signedIn) ? 256 : 128) | (composer.h(onFirstAction) ? 2048 : 1024)
                | (composer.h(onSecondAction) ? 16384 : 8192);
        boolean defaultExpired = false;
        // 0x2493 is 9363, the low bit of each pair plus bits 0 and 1; it equals 9362 only when all
        // five checks returned their "false" bit and bit 0 is clear, and only then is composer.Q()
        // taken.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The null chain below makes a state other than AskSent give a null request and a null
            // answer, which in turn forces expired to false.
            boolean isSent = state instanceof AskSent;
            AskLevel answer = null;
            AskSent sent;
            if (isSent) {
                sent = (AskSent) state;
            } else {
                sent = null;
            }
            LeaveRequest request;
            if (sent != null) {
                request = sent.request;
            } else {
                request = null;
            }
            if (request != null) {
                answer = request.answer;
            }
            // Unanswered requests older than ten minutes count as expired
            boolean expired = request != null && answer == null && now - request.askedAt >= 600000L ? true : defaultExpired;
            // Example for expired: askedAt 1,000,000 and now 1,600,000 differ by exactly 600,000
            // ms, so it is true; one millisecond earlier it is false. A request with a non-null
            // answer is never expired, however old it is.
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            SurfaceKt.a(null, ((ThemeValues) composer.j(theme)).c.d, ((ThemeValues) composer.j(theme)).a.h, 0L, 0.0F, 0.0F,
                    b23.I(134534642, new AskCardContent(answer, request, signedIn, onSecondAction, state, expired, now, onFirstAction), composer), composer, 12582912, 121);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new AskCardRestart(now, state, signedIn, onFirstAction, onSecondAction, changed);
        }
    }

    /**
     * Forwards every argument except onDismiss into a DetailsSheetContent, wraps it with b23.I and
     * passes it as content to ModalBottomSheetKt.a, with onDismiss as that call's first argument.
     */
    public static final void DetailsSheet(SheetContentState sheetState, long now, SheetExtras extras, ValueCallback onSelect, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onDismiss, Composer composer, int changed) {
        composer.X(-728456435);
        int dirty = changed | (composer.f(sheetState) ? 4 : 2) | (composer.e(now) ? 32 : 16) | (composer.f(extras) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.h(onFirstAction) ? 16384 : 8192) | (composer.h(onSecondAction) ? 131072 : 65536) | (composer.h(onDismiss) ? 1048576 : 524288);
        // 0x92493 keeps the bit pairs of all seven parameters plus bit 0; 599186 is that mask
        // minus bit 0, so composer.Q() runs only when every check returned its "false" bit.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            // onDismiss's bits 1048576/524288 are shifted right by 18 to land on 4/2 and masked
            // with 0xe, so ModalBottomSheetKt.a sees them in its first-parameter slot. Example: 1048576 >> 18 is
            // 4.
            ModalBottomSheetKt.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    b23.I(738616939, new DetailsSheetContent(sheetState, extras, onSelect, now, onFirstAction, onSecondAction), composer), composer, dirty >> 18 & 0xe, 8190);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new DetailsSheetRestart(sheetState, now, extras, onSelect, onFirstAction, onSecondAction, onDismiss, changed);
        }
    }

    /**
     * Lays out a column with 8-unit spacing: a title, "Tests (demo only)", over a full-width row
     * of three buttons of equal weight 1.0 that call the three actions held by `actions`.
     */
    public static final void DemoTestsSection(DemoActions actions, Composer composer, int changed) {
        composer.X(1655085127);
        int dirty = changed | (composer.f(actions) ? 4 : 2);
        // One parameter only: composer.Q() runs when the check returned 2 and bit 0 is clear, that
        // is when dirty & 3 is exactly 2.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)), AlignmentsAndSetters.t, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier columnModifier = ky0.L(composer, ModifierCompanion.g);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
            b91.t(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
            b91.t(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
            b91.t(setKeyHash, composer, hash);
            b91.s(composer);
            NodePropertySetter setModifier = AlignmentsAndSetters.F;
            b91.t(setModifier, composer, columnModifier);
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextStyle titleStyle = ((ThemeValues) composer.j(theme)).b.m;
            TextKt.b("Pruebas (solo en la demo)", null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6,
                    0, 131066);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0));
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy rowPolicy = RowKt.a(spacing, AlignmentsAndSetters.q, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rowLocalMap = composer.l();
            Modifier rowModifier = ky0.L(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, rowPolicy);
            b91.t(setLocalMap, composer, rowLocalMap);
            nx1.v(rowKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, rowModifier);
            // Each DemoActions field is cast to ClickCallback before being passed to ButtonKt.p; the three
            // buttons differ only in callback and in their content, b23.f, b23.g and b23.h.
            ButtonKt.p((ClickCallback) actions.firstAction, RowScopeInstance.a(1.0F), false, null, null, null, null, b23.f, composer, 805306368, 508);
            ButtonKt.p((ClickCallback) actions.secondAction, RowScopeInstance.a(1.0F), false, null, null, null, null, b23.g, composer, 805306368, 508);
            ButtonKt.p((ClickCallback) actions.thirdAction, RowScopeInstance.a(1.0F), false, null, null, null, null, b23.h, composer, 805306368, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // Tag 19 separates this restart object from the tag 18 one that SpotStatusContent
            // stores with the same class.
            scope.d = new SingleArgRestartLambda((byte) 19, changed, actions);
        }
    }

    /**
     * Shows a title and an explanation that the position could not be obtained, then a full-width
     * row with two equal-weight buttons: onSecondAction through ButtonKt.u on the left and
     * onFirstAction through ButtonKt.b on the right.
     */
    public static final void LocationErrorContent(ClickCallback onFirstAction, ClickCallback onSecondAction, Composer composer, int changed) {
        composer.X(-1560100577);
        // The fixed message string takes the 4/2 slot through composer.f, the same slot a text
        // parameter would use, and its bits are later passed with dirty & 0xe to the text call
        // that draws it.
        int dirty = changed
                | (composer.f("No hemos podido obtener tu posici\u00f3n. Comprueba que la ubicaci\u00f3n est\u00e1 activada.")
                ? 4 : 2) | (composer.h(onFirstAction) ? 32 : 16) | (composer.h(onSecondAction) ? 256 : 128);
        // 0x93 keeps the message slot and both callback slots plus bit 0; 146 means all three
        // checks returned their "false" bit with bit 0 clear.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextKt.b("No encontramos tu posici\u00f3n", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.j(theme)).b.g,
                    composer, 6, 0, 131070);
            TextKt.b("No hemos podido obtener tu posici\u00f3n. Comprueba que la ubicaci\u00f3n est\u00e1 activada.", null,
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.j(theme)).b.k, composer, dirty & 0xe, 0, 131070);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0));
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy rowPolicy = RowKt.a(spacing, AlignmentsAndSetters.q, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier rowModifier = ky0.L(composer, fillWidth);
            LayoutNode.e.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(LayoutNodeFactory.Y);
            } else {
                composer.j0();
            }
            b91.t(AlignmentsAndSetters.H, composer, rowPolicy);
            b91.t(AlignmentsAndSetters.G, composer, localMap);
            Integer hash = keyHash;
            b91.t(AlignmentsAndSetters.I, composer, hash);
            b91.s(composer);
            b91.t(AlignmentsAndSetters.F, composer, rowModifier);
            // dirty >> 6 & 0xe moves onSecondAction's 256/128 bits to 4/2, and on the next line
            // dirty >> 3 & 0xe does the same for onFirstAction's 32/16; both are ORed with
            // 0x30000000.
            ButtonKt.u(onSecondAction, RowScopeInstance.a(1.0F), false, null, null, null, b23.b, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            ButtonKt.b(onFirstAction, RowScopeInstance.a(1.0F), false, null, null, null, null, null, b23.c, composer, dirty >> 3 & 0xe | 0x30000000, 508);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestartLambda((byte) 20, changed, onFirstAction, onSecondAction);
        }
    }

    /**
     * Draws a column with 12-unit spacing: a row with an icon and two texts asking whether the
     * user is leaving soon, then a full-width row of three equal-weight buttons that report an
     * answer through onAnswer. `defaults` bit 4 means the caller passed no modifier, in which case
     * ModifierCompanion.g is used.
     */
    public static final void LeavingSoonPrompt(int askers, ValueCallback onAnswer, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.X(667340469);
        int dirty = (composer.d(askers) ? 4 : 2) | changed | (composer.h(onAnswer) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        // With the default bit set, the modifier slot is marked 0x180 without a check; when the
        // caller already filled bits 0x180 in `changed`, no check runs either; only otherwise does
        // composer.f decide 256 or 128.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.g;
            // The default is applied only inside the drawing branch, so actualModifier keeps the
            // caller's value when composer.Q() is taken, and that is the value the restart object
            // receives.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 0));
            BiasHorizontalAlignment start = AlignmentsAndSetters.t;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier columnModifier = ky0.L(composer, actualModifier);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
            b91.t(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
            b91.t(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
            b91.t(setKeyHash, composer, hash);
            b91.s(composer);
            NodePropertySetter setModifier = AlignmentsAndSetters.F;
            b91.t(setModifier, composer, columnModifier);
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy rowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rowLocalMap = composer.l();
            Modifier rowModifier = ky0.L(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, rowPolicy);
            b91.t(setLocalMap, composer, rowLocalMap);
            nx1.v(rowKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, rowModifier);
            PathImageVector icon = b23.w();
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            IconKt.a(icon, null, null, ((ThemeValues) composer.j(theme)).a.a, composer, 48, 4);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(wt0.e, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap textLocalMap = composer.l();
            Modifier textModifier = ky0.L(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, textColumnPolicy);
            b91.t(setLocalMap, composer, textLocalMap);
            nx1.v(textKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, textModifier);
            TextKt.b("\u00bfTe vas pronto?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.j(theme)).b.h, composer, 6, 0,
                    131070);
            // Any askers of 1 or less, zero and negatives included, gets the single-driver
            // sentence. Example: askers 3 gives "3 conductores buscan sitio y preguntan si vas a
            // dejar el tuyo.".
            String message = askers > 1 ? askers + " conductores buscan sitio y preguntan si vas a dejar el tuyo."
                    : "Un conductor busca sitio y pregunta si vas a dejar el tuyo.";
            TextStyle messageStyle = ((ThemeValues) composer.j(theme)).b.k;
            TextKt.b(message, null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            // These two calls close the text column and the icon row; the outer column stays open
            // for the button row and is closed by the last p(true).
            composer.p(true);
            composer.p(true);
            SpacedArrangement buttonSpacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0));
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy buttonRowPolicy = RowKt.a(buttonSpacing, AlignmentsAndSetters.q, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap buttonLocalMap = composer.l();
            Modifier buttonRowModifier = ky0.L(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, buttonRowPolicy);
            b91.t(setLocalMap, composer, buttonLocalMap);
            nx1.v(buttonKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, buttonRowModifier);
            // callbackBits equals 32 only when onAnswer's check returned true and bit 64 is clear,
            // so a true result from composer.h(onAnswer) rebuilds all three callbacks.
            int callbackBits = dirty & 0x70;
            int callbackChanged = callbackBits == 32 ? 1 : 0;
            // Each of the three callbacks runs the same steps in this fixed order: composer.K(),
            // compare with the changed flag and EmptySlotHolder.a, build a new AnswerCallback and pass it to
            // composer.g0. The three differ only by the tags 2, 3 and 4, and any added call of
            // this kind between them would shift which stored value each one reads back.
            Object firstCallback = composer.K();
            EmptySlotMarker empty = EmptySlotHolder.a;
            if (callbackChanged != 0 || firstCallback == empty) {
                firstCallback = new AnswerCallback(onAnswer, (byte) 2);
                composer.g0(firstCallback);
            }
            ButtonKt.b((ClickCallback) firstCallback, RowScopeInstance.a(1.0F), false, null, null, null, null, null, b23.l, composer, 805306368, 508);
            int secondChanged = callbackBits == 32 ? 1 : 0;
            Object secondCallback = composer.K();
            if (secondChanged != 0 || secondCallback == empty) {
                secondCallback = new AnswerCallback(onAnswer, (byte) 3);
                composer.g0(secondCallback);
            }
            // The middle button uses ButtonKt.i, which takes one argument fewer than the ButtonKt.b and
            // ButtonKt.p calls beside it.
            ButtonKt.i((ClickCallback) secondCallback, RowScopeInstance.a(1.0F), false, null, null, null, null, b23.m, composer, 805306368);
            int thirdChanged = callbackBits == 32 ? 1 : 0;
            Object thirdCallback = composer.K();
            if (thirdChanged != 0 || thirdCallback == empty) {
                thirdCallback = new AnswerCallback(onAnswer, (byte) 4);
                composer.g0(thirdCallback);
            }
            ButtonKt.p((ClickCallback) thirdCallback, RowScopeInstance.a(1.0F), false, null, null, null, null, b23.n, composer, 805306368, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // The restart object gets actualModifier and the unchanged `defaults`, so the default
            // bit is still set when it is replayed.
            scope.d = new LeavingSoonRestart(askers, onAnswer, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws `text` in the theme's b.k style and a.i color. The text is checked only when the
     * caller left bits 6 of `changed` clear; otherwise the caller's bits are used as they are.
     */
    public static final void HintText(String text, Composer composer, int changed) {
        composer.X(-1542848395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextStyle style = ((ThemeValues) composer.j(theme)).b.k;
            TextKt.b(text, null, ((ThemeValues) composer.j(theme)).a.i, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new HintTextRestart(changed, text);
        }
    }

    /**
     * Takes `changed` before the composer and has no parameters to check, so `changed` itself
     * decides between drawing and composer.Q(). It shows a 72-unit indicator centered
     * horizontally, a title "Searching for your position…" and a full-width note about the
     * accuracy being waited for.
     */
    public static final void SearchingLocationContent(int changed, Composer composer) {
        composer.X(645680202);
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            Modifier indicatorSize = SizeKt.d(ModifierCompanion.g, 72.0F);
            BiasHorizontalAlignment centerHorizontally = AlignmentsAndSetters.u;
            BackgroundAndProgress.k(indicatorSize.e(new HorizontalAlignElement(centerHorizontally)), 0L, null, composer, 0, 6);
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextStyle titleStyle = ((ThemeValues) composer.j(theme)).b.g;
            FillElement fillWidth = SizeKt.a;
            TextKt.b("Buscando tu posici\u00f3n\u2026", fillWidth, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 54, 0,
                    130044);
            // The 30.0F here matches the limit ConfirmSpotContent uses: an accuracy of 30 or less
            // counts as precise there. nx1.m puts the value from vf1.J between the two fixed
            // strings.
            String message = nx1.m(vf1.J(30.0F), "Esperamos a tener una precisi\u00f3n de ", " m o mejor.");
            TextStyle messageStyle = ((ThemeValues) composer.j(theme)).b.k;
            TextKt.b(message, fillWidth, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130040);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new SearchingRestart(changed);
        }
    }

    /**
     * Forwards its arguments into a ConfirmSheetContent for ModalBottomSheetKt.a. Unlike DetailsSheet and
     * SpotSheet, it also passes a third argument from SheetState.b built on the two SheetValue values Hidden and
     * Expanded.
     */
    public static final void ConfirmSpotSheet(SpotConfirmation confirmation, boolean signedIn, ValueCallback onDuration, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onDismiss, Composer composer, int changed) {
        composer.X(-1266077889);
        int dirty = changed | (composer.f(confirmation) ? 4 : 2) | (composer.g(signedIn) ? 32 : 16) | (composer.h(onDuration) ? 256 : 128) | (composer.h(onFirstAction) ? 2048 : 1024)
                | (composer.h(onSecondAction) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536);
        // 0x12493 covers six parameter slots plus bit 0, and 74898 is that mask minus bit 0. On
        // the line after next, dirty >> 15 & 0xe moves onDismiss's 131072/65536 bits to 4/2.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModalBottomSheetKt.a(onDismiss, null, SheetState.b(ArraysKt.i0(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composer, 54, 4), 0.0F, false, null, 0L, 0L,
                    0L, null, null, null, b23.I(1692864285, new ConfirmSheetContent(confirmation, onSecondAction, onDismiss, signedIn, onDuration, onFirstAction), composer), composer, dirty >> 15 & 0xe,
                    8186);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmSheetRestart(confirmation, signedIn, onDuration, onFirstAction, onSecondAction, onDismiss, changed);
        }
    }

    /**
     * Lays out the spot confirmation: badge, title and description that differ for a new or known
     * spot, an accuracy row, a segmented duration choice built from TimeOptions, optional notes,
     * and cancel and confirm buttons. It opens no outer node of its own, so its children go into
     * whatever container the caller provides.
     */
    public static final void ConfirmSpotContent(SpotDraft draft, boolean signedIn, ValueCallback onDuration, ClickCallback onConfirm, ClickCallback onCancel, Composer composer, int changed) {
        NodePropertySetter setModifier = AlignmentsAndSetters.F;
        NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
        NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
        NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
        BiasVerticalAlignment topAlignment = AlignmentsAndSetters.q;
        composer.X(1927425620);
        int dirty;
        if ((changed & 6) == 0) {
            // A parameter is checked only when the caller left its bit pair clear. For draft, bit
            // 8 of `changed` picks composer.h over composer.f.
            dirty = (((changed & 8) == 0 ? composer.f(draft) : composer.h(draft)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(signedIn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDuration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCancel) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            NearbySpot known = draft.knownSpot;
            Integer duration = draft.duration;
            float accuracy = draft.accuracy;
            // A null knownSpot picks the AddLocationIcon.w() icon and the title "New spot"; a known spot picks
            // ClockAndPlaceIcons.f() and "Known spot". Both use the badge colors c and d from CurrentTheme.s.
            IconBadge(known == null ? AddLocationIcon.w() : ClockAndPlaceIcons.f(), CurrentTheme.s(composer).c, CurrentTheme.s(composer).d, composer, 0);
            String title = known == null ? "Hueco nuevo" : "Hueco conocido";
            TextKt.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, CurrentTheme.v(composer).f, composer, 0, 0, 131070);
            String description;
            // New spot text: "Nobody has parked here yet. Confirming adds this place to the map."
            if (known == null) {
                description = "Nadie ha aparcado aqu\u00ed todav\u00eda. Al confirmar, este sitio se a\u00f1ade al mapa.";
            } else {
                Spot spot = known.spot;
                String name = spot.name;
                // Known spot text is built as an optional "name · " prefix, then the use count
                // with "vez" for exactly 1 and "veces" otherwise, the distance from
                // Formats.formatDistance, and the grouping radius from vf1.I(8.0). Example: a spot
                // named N used 1 time gives "N · Usado 1 vez · a …".
                String prefix = name != null ? name.concat(" \u00b7 ") : "";
                int uses = spot.useCount;
                String timesWord = uses == 1 ? "vez" : "veces";
                String distance = Formats.formatDistance(known.distance);
                int groupRadius = vf1.I(8.0);
                description = new StringBuilder(prefix).append("Usado ").append(uses).append(" ").append(timesWord).append(" \u00b7 a ")
                        .append(distance).append(" de tu posici\u00f3n (se agrupan los aparcamientos a menos de ").append(groupRadius)
                        .append(" m).").toString();
            }
            TextStyle descriptionStyle = CurrentTheme.v(composer).k;
            TextKt.b(description, null, CurrentTheme.s(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            int precise;
            // 30.0F counts as precise because the test is inclusive; 30.1F does not, and a NaN
            // accuracy fails the comparison and is shown as low precision.
            if (accuracy <= 30.0F) {
                precise = 1;
            } else {
                precise = 0;
            }
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy accuracyRowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier accuracyRowModifier = ky0.L(composer, companion);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, accuracyRowPolicy);
            b91.t(setLocalMap, composer, localMap);
            nx1.v(keyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, accuracyRowModifier);
            // GPS vector cached in vf1.t; the path is built only while that field is null.
            PathImageVector gpsIcon = vf1.t;
            if (gpsIcon == null) {
                ImageVectorBuilderBase builder = new ImageVectorBuilderBase("Rounded.GpsFixed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.a;
                SolidColor fill = new SolidColor(Color.b);
                SvgPathBuilder path = nx1.h(12.0F, 8.0F);
                path.f(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.m(1.79F, 4.0F, 4.0F, 4.0F);
                path.m(4.0F, -1.79F, 4.0F, -4.0F);
                path.m(-1.79F, -4.0F, -4.0F, -4.0F);
                path.d();
                path.k(20.94F, 11.0F);
                path.f(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                path.i(13.0F, 2.0F);
                path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                path.p(1.06F);
                path.e(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                path.i(2.0F, 11.0F);
                path.f(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.m(0.45F, 1.0F, 1.0F, 1.0F);
                path.h(1.06F);
                path.f(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                path.i(11.0F, 22.0F);
                path.f(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.m(1.0F, -0.45F, 1.0F, -1.0F);
                path.p(-1.06F);
                path.f(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                path.i(22.0F, 13.0F);
                path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.m(-0.45F, -1.0F, -1.0F, -1.0F);
                path.h(-1.06F);
                path.d();
                path.k(12.0F, 19.0F);
                path.f(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                path.m(3.13F, -7.0F, 7.0F, -7.0F);
                path.m(7.0F, 3.13F, 7.0F, 7.0F);
                path.m(-3.13F, 7.0F, -7.0F, 7.0F);
                path.d();
                ImageVectorBuilderBase.a(builder, path.a, fill);
                gpsIcon = builder.b();
                vf1.t = gpsIcon;
            }
            long gpsTint;
            // Both the icon tint and, below, the text color switch together between CurrentTheme.s fields a
            // and s for precise and w for imprecise. Each switch calls composer.W with its own key
            // and is closed by composer.p(false).
            if (precise != 0) {
                composer.W(1204976407);
                gpsTint = CurrentTheme.s(composer).a;
            } else {
                composer.W(1204977653);
                gpsTint = CurrentTheme.s(composer).w;
            }
            composer.p(false);
            IconKt.a(gpsIcon, null, SizeKt.d(companion, 18.0F), gpsTint, composer, 432, 0);
            SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
            // Example: accuracy 12 gives "Precisión ±" plus vf1.J(12) plus " m"; accuracy 45 gives
            // the low-precision sentence warning that the spot may be placed off.
            String accuracyText = precise != 0 ? nx1.m(vf1.J(accuracy), "Precisi\u00f3n \u00b1", " m")
                    : nx1.m(vf1.J(accuracy), "Precisi\u00f3n baja (\u00b1", " m): el hueco puede quedar desplazado");
            TextStyle accuracyStyle = CurrentTheme.v(composer).m;
            long accuracyColor;
            if (precise != 0) {
                composer.W(1204990688);
                accuracyColor = CurrentTheme.s(composer).s;
            } else {
                composer.W(1204992213);
                accuracyColor = CurrentTheme.s(composer).w;
            }
            composer.p(false);
            TextKt.b(accuracyText, null, accuracyColor, 0L, 0L, null, 0L, 0, false, 0, 0, accuracyStyle, composer, 0, 0, 131066);
            composer.p(true);
            // Heading "Blue zone?" above the duration segments; the options row that follows uses
            // SegmentedButtonDefaults.a as its spacing.
            TextKt.b("\u00bfZona azul?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, CurrentTheme.v(composer).h, composer, 6, 0, 131070);
            float segmentSpacing = SegmentedButtonDefaults.a;
            SpacedArrangement optionsSpacing = new SpacedArrangement(segmentSpacing, new ArrangementAlignment((byte) 0));
            FillElement fillWidth = SizeKt.a;
            RowMeasurePolicy optionsRowPolicy = RowKt.a(optionsSpacing, topAlignment, composer, 0);
            int optionsKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap optionsLocalMap = composer.l();
            Modifier optionsRowModifier = ky0.L(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, optionsRowPolicy);
            b91.t(setLocalMap, composer, optionsLocalMap);
            nx1.v(optionsKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, optionsRowModifier);
            composer.W(1440717515);
            // index counts from 0 alongside the iterator. It decides the segment shape and is
            // never reset inside the loop.
            List options = ParkingScreens.TimeOptions;
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ky0.R();
                    throw null;
                }
                Integer option = (Integer) next;
                // `selected` is the result of SafeEquals.k for draft.duration and the option; a null
                // draft.duration and the null option are both passed as they are.
                boolean selected = SafeEquals.k(duration, option);
                SegmentedButtonShapes segmentShape;
                // The first and last segments get their own outer corners
                if (index == 0) {
                    // First segment: RoundedCornerShape with SquareShapes.j at its first and fourth positions and a RoundCornerSizes
                    // corner at the other two, once with RoundCornerSizes.a and once with RoundCornerSizes.b, combined with
                    // SegmentedButtonDefaults.b in a SegmentedButtonShapes. With a one-entry list this branch wins, so the last-segment
                    // branch is not reached.
                    composer.W(-842414081);
                    float spacing = SegmentedButtonDefaults.a;
                    DpCornerSize squareCorner = SquareShapes.j;
                    PercentCornerSize firstCorner = RoundCornerSizes.a;
                    RoundedCornerShape shape = new RoundedCornerShape(squareCorner, firstCorner, firstCorner, squareCorner);
                    PercentCornerSize secondCorner = RoundCornerSizes.b;
                    RoundedCornerShape altShape = new RoundedCornerShape(squareCorner, secondCorner, secondCorner, squareCorner);
                    RoundedCornerShape baseShape = SegmentedButtonDefaults.b;
                    segmentShape = new SegmentedButtonShapes(shape, altShape, baseShape);
                    composer.p(false);
                } else if (index == options.size() - 1) {
                    // Last segment: the same parts as the first with the corner order reversed, RoundCornerSizes
                    // corners at the first and fourth positions.
                    composer.W(-842410944);
                    float spacing = SegmentedButtonDefaults.a;
                    DpCornerSize squareCorner = SquareShapes.j;
                    PercentCornerSize firstCorner = RoundCornerSizes.a;
                    RoundedCornerShape shape = new RoundedCornerShape(firstCorner, squareCorner, squareCorner, firstCorner);
                    PercentCornerSize secondCorner = RoundCornerSizes.b;
                    RoundedCornerShape altShape = new RoundedCornerShape(secondCorner, squareCorner, squareCorner, secondCorner);
                    RoundedCornerShape baseShape = SegmentedButtonDefaults.b;
                    segmentShape = new SegmentedButtonShapes(shape, altShape, baseShape);
                    composer.p(false);
                } else {
                    // Middle segments use SquareShapes.b as the plain shape and RoundCornerSizes.b at all four positions
                    // as the alternative.
                    composer.W(-842408386);
                    float spacing = SegmentedButtonDefaults.a;
                    RoundedCornerShape shape = SquareShapes.b;
                    PercentCornerSize secondCorner = RoundCornerSizes.b;
                    RoundedCornerShape altShape = new RoundedCornerShape(secondCorner, secondCorner, secondCorner, secondCorner);
                    RoundedCornerShape baseShape = SegmentedButtonDefaults.b;
                    segmentShape = new SegmentedButtonShapes(shape, altShape, baseShape);
                    composer.p(false);
                }
                float weightValue;
                // The null option gets weight 1.2 and every numbered option gets 1.0, so with the
                // five TimeOptions the weights are 1.2, 1, 1, 1, 1.
                if (option == null) {
                    weightValue = 1.2F;
                } else {
                    weightValue = 1.0F;
                }
                // A weight of zero or less (or NaN) goes to ArgumentFailure.a with the message; a weight above
                // Float.MAX_VALUE is capped before LayoutWeightElement is built.
                if (!(weightValue > 0.0)) {
                    ArgumentFailure.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(weightValue = weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                // The semantics block is created only while the stored value is EmptySlotHolder.a and has no
                // change key, so one SemanticsLambda with tag 25 serves every pass.
                Object semanticsBlock = composer.K();
                EmptySlotMarker empty = EmptySlotHolder.a;
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda((byte) 25);
                    composer.g0(semanticsBlock);
                }
                Modifier optionModifier = SemanticsModifierKt.a(weight, false, (ValueCallback) semanticsBlock);
                // Uses | rather than ||, so composer.f(option) runs on every pass even when
                // onDuration's bits are 256. The onClick is rebuilt when either side is true or
                // nothing is stored yet.
                boolean invalid = (dirty & 0x380) == 256 | composer.f(option);
                Object onClick = composer.K();
                if (invalid || onClick == empty) {
                    onClick = new ValueCallbackLambda(onDuration, option, (byte) 1);
                    composer.g0(onClick);
                }
                // Each segment gets `selected`, its click callback, the weighted modifier, its SegmentedButtonShapes
                // shape and a ContentLambda with tag 8 around the option.
                CurrentTheme.a(selected, (ValueCallback) onClick, optionModifier, 0.0F, false, segmentShape, null, null, null,
                        b23.I(893734533, new ContentLambda(option, (byte) 8), composer), composer, 0);
                index = nextIndex;
            }
            // p(false) ends the composer.W group begun before the loop; p(true) then closes the
            // options row.
            composer.p(false);
            composer.p(true);
            // The expiry note ("We'll notify you about 10 min before it expires.") appears only
            // once a non-null duration is chosen; choosing the null option hides it.
            if (duration != null) {
                composer.W(521855272);
                ProvidableCompositionLocal theme = MaterialThemeLocal.b;
                TextStyle noteStyle = ((ThemeValues) composer.j(theme)).b.l;
                TextKt.b("Te avisaremos unos 10 min antes de que caduque.", null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L,
                        0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.W(522051502);
                composer.p(false);
            }
            // Signed-out users see a note that the spot is kept only on this phone and that
            // signing in lets others see it and ask whether they are leaving.
            if (!signedIn) {
                composer.W(522090996);
                ProvidableCompositionLocal theme = MaterialThemeLocal.b;
                TextStyle noteStyle = ((ThemeValues) composer.j(theme)).b.l;
                TextKt.b("Sin sesi\u00f3n, este hueco se guarda solo en tu m\u00f3vil. Entra con Google desde tu cuenta para que los dem\u00e1s lo vean y puedan preguntarte si te vas.",
                        null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.W(522398702);
                composer.p(false);
            }
            SpacerKt.a(composer, SizeKt.b(companion, 4.0F));
            SpacedArrangement buttonSpacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0));
            FillElement buttonRowWidth = SizeKt.a;
            RowMeasurePolicy buttonRowPolicy = RowKt.a(buttonSpacing, topAlignment, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap buttonLocalMap = composer.l();
            Modifier buttonRowModifier = ky0.L(composer, buttonRowWidth);
            LayoutNode.e.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, buttonRowPolicy);
            b91.t(setLocalMap, composer, buttonLocalMap);
            nx1.v(buttonKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, buttonRowModifier);
            // Cancel takes weight 1.0 and confirm 1.4, both with minimum height ButtonDefaults.d. dirty >> 12
            // & 0xe moves onCancel's 16384/8192 bits to 4/2, and dirty >> 9 & 0xe does the same
            // for onConfirm's 2048/1024.
            Modifier cancelWeight = RowScopeInstance.a(1.0F);
            float minHeight = ButtonDefaults.d;
            ButtonKt.p(onCancel, SizeKt.b(cancelWeight, minHeight), false, null, null, null, null, b23.d, composer, dirty >> 12 & 0xe | 0x30000000, 508);
            // Confirm is disabled while draft.saving is true, so it cannot be pressed again during
            // a save; its ContentLambda with tag 9 gets the whole draft.
            boolean confirmEnabled = !draft.saving;
            ButtonKt.b(onConfirm, SizeKt.b(RowScopeInstance.a(1.4F), minHeight), confirmEnabled, null, null, null, null, null,
                    b23.I(-494711544, new ContentLambda(draft, (byte) 9), composer), composer, dirty >> 9 & 0xe | 0x30000000, 504);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmContentRestart(draft, signedIn, onDuration, onConfirm, onCancel, changed);
        }
    }

    /**
     * Draws `icon` at 30 units inside a 64-unit box, using b23.l with a UniformCornerShape shape from ShapeCorners.j() and
     * painting `background` through BackgroundAndProgress.q with z6.v.
     */
    public static final void IconBadge(PathImageVector icon, long background, long tint, Composer composer, int changed) {
        composer.X(-986739337);
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.e(background) ? 32 : 16) | (composer.e(tint) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier sized = SizeKt.d(companion, 64.0F);
            ShapeCorners shapes = ShapeCornersHolder.a;
            CornerSize cornerSize = ShapeCorners.j();
            // The UniformCornerShape shape is rebuilt when composer.f(cornerSize) or composer.d(0) returns true,
            // or when nothing is stored yet; the | keeps both calls running on every pass.
            boolean invalid = composer.f(cornerSize) | composer.d(0);
            Object shape = composer.K();
            if (invalid || shape == EmptySlotHolder.a) {
                shape = new UniformCornerShape(cornerSize);
                composer.g0(shape);
            }
            Modifier badgeModifier = BackgroundAndProgress.q(b23.l(sized, (UniformCornerShape) shape), background, z6.v);
            BoxMeasurePolicy boxPolicy = BoxKt.c(AlignmentsAndSetters.l, false);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier boxModifier = ky0.L(composer, badgeModifier);
            LayoutNode.e.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(LayoutNodeFactory.Y);
            } else {
                composer.j0();
            }
            b91.t(AlignmentsAndSetters.H, composer, boxPolicy);
            b91.t(AlignmentsAndSetters.G, composer, localMap);
            Integer hash = keyHash;
            b91.t(AlignmentsAndSetters.I, composer, hash);
            b91.s(composer);
            b91.t(AlignmentsAndSetters.F, composer, boxModifier);
            // The flag keeps icon's bits in place (dirty & 0xe), adds the fixed 0x1b0, and shifts
            // tint's 256/128 bits left by 3 to 2048/1024 inside 0x1c00.
            IconKt.a(icon, null, SizeKt.d(companion, 30.0F), tint, composer, dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new IconBadgeRestart(icon, background, tint, changed);
        }
    }

    /**
     * Shows an 18-unit icon, an 8-unit spacer and one sentence in a centered row, all in the
     * theme's a.s color, saying whether the parking is shared with others or stored only on this
     * phone.
     */
    public static final void SharingStatusRow(boolean shared, Composer composer, int changed) {
        composer.X(-1816685799);
        int dirty = changed | (composer.g(shared) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy rowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier rowModifier = ky0.L(composer, companion);
            LayoutNode.e.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(LayoutNodeFactory.Y);
            } else {
                composer.j0();
            }
            b91.t(AlignmentsAndSetters.H, composer, rowPolicy);
            b91.t(AlignmentsAndSetters.G, composer, localMap);
            Integer hash = keyHash;
            b91.t(AlignmentsAndSetters.I, composer, hash);
            b91.s(composer);
            b91.t(AlignmentsAndSetters.F, composer, rowModifier);
            PathImageVector icon;
            // Shared uses a cloud-with-check vector cached in wt0.r and not shared uses a
            // crossed-cloud vector cached in CloudOffIcon.n; each path is built only while its field is
            // null.
            if (shared) {
                icon = wt0.r;
                if (icon == null) {
                    ImageVectorBuilderBase builder = new ImageVectorBuilderBase("Rounded.CloudDone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillType.a;
                    SolidColor fill = new SolidColor(Color.b);
                    SvgPathBuilder path = nx1.h(19.35F, 10.04F);
                    path.e(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                    path.e(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                    path.e(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                    path.f(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                    path.h(13.0F);
                    path.f(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    path.f(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                    path.d();
                    path.k(10.71F, 16.29F);
                    path.f(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    path.i(7.2F, 14.2F);
                    path.f(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.f(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.i(10.0F, 14.18F);
                    path.j(4.48F, -4.48F);
                    path.f(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.f(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.j(-5.18F, 5.18F);
                    path.d();
                    ImageVectorBuilderBase.a(builder, path.a, fill);
                    icon = builder.b();
                    wt0.r = icon;
                }
            } else {
                icon = CloudOffIcon.n;
                if (icon == null) {
                    ImageVectorBuilderBase builder = new ImageVectorBuilderBase("Rounded.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillType.a;
                    SolidColor fill = new SolidColor(Color.b);
                    SvgPathBuilder path = nx1.h(24.0F, 15.0F);
                    path.f(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                    path.e(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                    path.f(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
                    path.j(1.49F, 1.49F);
                    path.e(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
                    path.f(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                    path.p(0.5F);
                    path.g(19.0F);
                    path.f(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                    path.f(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
                    path.j(1.41F, 1.41F);
                    path.f(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
                    path.d();
                    path.k(3.71F, 4.56F);
                    path.f(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.j(2.06F, 2.06F);
                    path.h(-0.42F);
                    path.f(-3.28F, 0.35F, -5.76F, 3.34F, -5.29F, 6.79F);
                    path.e(0.46F, 17.84F, 3.19F, 20.0F, 6.22F, 20.0F);
                    path.h(11.51F);
                    path.j(1.29F, 1.29F);
                    path.f(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.f(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.i(5.12F, 4.56F);
                    path.f(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.d();
                    path.k(6.0F, 18.0F);
                    path.f(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                    path.m(1.79F, -4.0F, 4.0F, -4.0F);
                    path.h(1.73F);
                    path.j(8.0F, 8.0F);
                    path.g(6.0F);
                    path.d();
                    ImageVectorBuilderBase.a(builder, path.a, fill);
                    icon = builder.b();
                    CloudOffIcon.n = icon;
                }
            }
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            long tint = ((ThemeValues) composer.j(theme)).a.s;
            IconKt.a(icon, null, SizeKt.d(companion, 18.0F), tint, composer, 432, 0);
            SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
            // Shared: "others see this spot as taken and can ask you if you're leaving"; not
            // shared: "only on your phone: others don't see this parking".
            String message = shared ? "Compartido: los dem\u00e1s ven este hueco ocupado y pueden preguntarte si te vas"
                    : "Solo en tu m\u00f3vil: los dem\u00e1s no ven este aparcamiento";
            TextStyle messageStyle = ((ThemeValues) composer.j(theme)).b.l;
            TextKt.b(message, null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new SharingRowRestart(shared, changed, (byte) 0);
        }
    }

    /**
     * Forwards the spot, ask and demo state and the three actions into a SpotSheetContent shown by
     * ModalBottomSheetKt.a, with onDismiss as that call's first argument.
     */
    public static final void SpotSheet(SpotState spotState, long now, AskState askState, boolean signedIn, ClickCallback onFirstAction, ClickCallback onSecondAction, ClickCallback onThirdAction, ClickCallback onDismiss, DemoActions demoActions, Composer composer,
            int changed) {
        composer.X(-560634878);
        int dirty = changed | (composer.f(spotState) ? 4 : 2) | (composer.e(now) ? 32 : 16) | (composer.f(askState) ? 256 : 128) | (composer.g(signedIn) ? 2048 : 1024)
                | (composer.h(onFirstAction) ? 16384 : 8192) | (composer.h(onSecondAction) ? 131072 : 65536) | (composer.h(onThirdAction) ? 1048576 : 524288)
                | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.f(demoActions) ? 67108864 : 33554432);
        // 0x2492493 covers nine parameter slots plus bit 0, and 38347922 is that mask minus bit 0.
        // On the next line dirty >> 21 & 0xe moves onDismiss's 8388608/4194304 bits to 4/2.
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ModalBottomSheetKt.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    b23.I(-54072608, new SpotSheetContent(spotState, askState, now, signedIn, onFirstAction, onSecondAction, onThirdAction, demoActions), composer), composer, dirty >> 21 & 0xe, 8190);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new SpotSheetRestart(spotState, now, askState, signedIn, onFirstAction, onSecondAction, onThirdAction, onDismiss, demoActions, changed);
        }
    }

    /**
     * Draws a SurfaceKt.a surface with the theme's c.d shape whose color depends on `highlighted`,
     * holding a ChipContentLambda built from value, icon and label. Bit 8 of `defaults` means no
     * icon was passed and bit 0x10 means no highlight was passed.
     */
    public static final void StatChip(String label, String value, Modifier modifier, PathImageVector icon, boolean highlighted, Composer composer, int changed, int defaults) {
        composer.X(-1384208088);
        // Only label respects caller-filled bits; value and modifier are always checked.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(label) ? 4 : 2) : changed) | (composer.f(value) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        int iconDefault = defaults & 8;
        int dirtyWithIcon;
        PathImageVector actualIcon;
        // A defaulted parameter gets its full slot bits (0xc00 or 0x6000) without a check; the
        // defaults themselves, null icon and false highlight, are applied only inside the drawing
        // branch.
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0xc00;
            actualIcon = icon;
        } else {
            actualIcon = icon;
            dirtyWithIcon = dirty | (composer.f(icon) ? 2048 : 1024);
        }
        int highlightDefault = defaults & 0x10;
        int allDirty;
        if (highlightDefault != 0) {
            allDirty = dirtyWithIcon | 0x6000;
        } else {
            allDirty = dirtyWithIcon | (composer.g(highlighted) ? 16384 : 8192);
        }
        if (composer.N(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                actualIcon = null;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            RoundedCornerShape shape = ((ThemeValues) composer.j(theme)).c.d;
            long containerColor;
            // Highlighted chips take the theme's a.y color and others a.G, each inside its own
            // composer.W group closed by p(false).
            if (highlighted) {
                composer.W(1215897782);
                containerColor = ((ThemeValues) composer.j(theme)).a.y;
            } else {
                composer.W(1215899260);
                containerColor = ((ThemeValues) composer.j(theme)).a.G;
            }
            composer.p(false);
            // allDirty >> 6 & 0xe moves modifier's 256/128 bits to 4/2, since modifier is SurfaceKt.a's
            // first argument.
            SurfaceKt.a(modifier, shape, containerColor, 0L, 0.0F, 0.0F, b23.I(1535277997, new ChipContentLambda(value, actualIcon, label, (byte) 6), composer), composer,
                    allDirty >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // The restart object gets actualIcon and the highlighted flag as reassigned above, so
            // after the drawing branch a defaulted chip passes null and false along with the
            // unchanged `defaults`.
            scope.d = new StatChipRestart(label, value, modifier, actualIcon, highlighted, changed, defaults);
        }
    }

    /**
     * Shows the spot's title, a badge and a time phrase for free or taken, and a staleness warning
     * for old free reports, all in a column with 8-unit spacing.
     */
    public static final void SpotStatusContent(SpotState spotState, Composer composer, int changed) {
        composer.X(1910607380);
        int dirty = changed | (composer.f(spotState) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.j(LoadingIndicator.LocalPalette);
            // SpotFree maps to (true, its elapsed), SpotTaken to (false, its elapsed), and
            // SpotStatusUnknown.INSTANCE to (false, 0). Any other status calls ArrangementAlignment.b() and returns
            // before drawing, so no restart object is stored.
            SpotStatus status = spotState.status;
            ObjectPair freeAndElapsed;
            if (status instanceof SpotFree) {
                Boolean free = Boolean.TRUE;
                Long elapsedValue = ((SpotFree) status).elapsed;
                freeAndElapsed = new ObjectPair(free, elapsedValue);
            } else if (status instanceof SpotTaken) {
                Boolean free = Boolean.FALSE;
                Long elapsedValue = ((SpotTaken) status).elapsed;
                freeAndElapsed = new ObjectPair(free, elapsedValue);
            } else {
                if (!status.equals(SpotStatusUnknown.INSTANCE)) {
                    ArrangementAlignment.b();
                    return;
                }
                Boolean free = Boolean.FALSE;
                Long elapsedValue = 0L;
                freeAndElapsed = new ObjectPair(free, elapsedValue);
            }
            boolean isFree = (Boolean) freeAndElapsed.g;
            long elapsed = ((Number) freeAndElapsed.h).longValue();
            // The status color, from Palette's free or taken color, drives both the badge text and
            // its background from Color.b(0.16F, statusColor).
            long statusColor = isFree ? palette.freeColor : palette.takenColor;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)), AlignmentsAndSetters.t, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier columnModifier = ky0.L(composer, companion);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
            b91.t(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
            b91.t(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
            b91.t(setKeyHash, composer, hash);
            b91.s(composer);
            NodePropertySetter setModifier = AlignmentsAndSetters.F;
            b91.t(setModifier, composer, columnModifier);
            Spot spot = spotState.spot;
            String name = spot.name;
            // An unnamed spot falls back to "Hueco #" plus its id, e.g. id 42 gives "Hueco #42".
            String title = name == null ? "Hueco #" + spot.id : name;
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            TextStyle titleStyle = ((ThemeValues) composer.j(theme)).b.m;
            TextKt.b(title, null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy rowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rowLocalMap = composer.l();
            Modifier rowModifier = ky0.L(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, rowPolicy);
            b91.t(setLocalMap, composer, rowLocalMap);
            nx1.v(rowKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, rowModifier);
            boolean free;
            SurfaceKt.a(null, CircleShape.a, Color.b(0.16F, statusColor), 0L, 0.0F, 0.0F, b23.I(-2123320769, new StatusBadgeContent(statusColor, free = isFree), composer),
                    composer, 12582912, 121);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
            // Under one minute reads "ahora mismo" ("just now"); from 60,000 ms on it reads "desde
            // hace " plus Formats.formatDuration(elapsed). The unknown status has elapsed 0, so it
            // always reads "ahora mismo".
            TextKt.b(elapsed < 60000L ? "ahora mismo" : "desde hace ".concat(Formats.formatDuration(elapsed)), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, ((ThemeValues) composer.j(theme)).b.h, composer, 0, 0, 131070);
            composer.p(true);
            // A free report older than fifteen minutes may be outdated
            if (free && elapsed >= 900000L) {
                // Example: a free report with elapsed 899,999 ms shows no warning and one with
                // 900,000 ms does. Taken and unknown statuses never warn, since free is false for
                // both.
                composer.W(854567902);
                String warning = nx1.n("Es un dato de hace ", Formats.formatDuration(elapsed),
                        ": puede haberlo ocupado alguien que no usa Hueco.");
                TextStyle warningStyle = ((ThemeValues) composer.j(theme)).b.k;
                TextKt.b(warning, null, ((ThemeValues) composer.j(theme)).a.s, 0L, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.W(854829604);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new SingleArgRestartLambda((byte) 18, changed, spotState);
        }
    }

    /**
     * Draws a 40-unit indicator in the theme's a.i color, a 12-unit spacer and a column with the
     * title and, when not null, the subtitle. The title is never checked and adds no bits to
     * `dirty`.
     */
    public static final void ProgressRow(String title, String subtitle, Composer composer, int changed) {
        composer.X(1859774150);
        int dirty;
        // Only subtitle is checked, and only when the caller left bits 0x30 clear.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.f(subtitle) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Since title adds no bits, bit 2 can come only from `changed`. A caller that leaves it
        // clear always gets the drawing branch, and composer.Q() needs bit 2 from the caller,
        // subtitle's 16, and bit 0 clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            BiasVerticalAlignment centerVertically = AlignmentsAndSetters.r;
            RowMeasurePolicy rowPolicy = RowKt.a(wt0.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierCompanion companion = ModifierCompanion.g;
            Modifier rowModifier = ky0.L(composer, companion);
            LayoutNode.e.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructorFunction nodeFactory = LayoutNodeFactory.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            NodePropertySetter setMeasurePolicy = AlignmentsAndSetters.H;
            b91.t(setMeasurePolicy, composer, rowPolicy);
            NodePropertySetter setLocalMap = AlignmentsAndSetters.G;
            b91.t(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodePropertySetter setKeyHash = AlignmentsAndSetters.I;
            b91.t(setKeyHash, composer, hash);
            b91.s(composer);
            NodePropertySetter setModifier = AlignmentsAndSetters.F;
            b91.t(setModifier, composer, rowModifier);
            Modifier indicatorSize = SizeKt.d(companion, 40.0F);
            ProvidableCompositionLocal theme = MaterialThemeLocal.b;
            BackgroundAndProgress.k(indicatorSize, ((ThemeValues) composer.j(theme)).a.i, null, composer, 6, 4);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(wt0.e, AlignmentsAndSetters.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap columnLocalMap = composer.l();
            Modifier columnModifier = ky0.L(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            b91.t(setMeasurePolicy, composer, columnPolicy);
            b91.t(setLocalMap, composer, columnLocalMap);
            nx1.v(columnKeyHash, composer, setKeyHash, composer);
            b91.t(setModifier, composer, columnModifier);
            TextStyle titleStyle = ((ThemeValues) composer.j(theme)).b.i;
            TextKt.b(title, null, ((ThemeValues) composer.j(theme)).a.i, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // A null subtitle still opens and closes a composer.W group, keyed one lower than the
            // group used when a subtitle is drawn.
            if (subtitle == null) {
                composer.W(1171647504);
                composer.p(false);
            } else {
                composer.W(1171647505);
                TextStyle subtitleStyle = ((ThemeValues) composer.j(theme)).b.k;
                TextKt.b(subtitle, null, ((ThemeValues) composer.j(theme)).a.i, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.d = new ProgressRowRestart(title, subtitle, changed);
        }
    }

    /** The parked-car card's badge: the spot is taken ("Ocupado") while the session is active, else free. */
    public static final void StatusBadge(boolean active, Composer composer, int changed) {
        Palette palette = (Palette) composer.j(LoadingIndicator.LocalPalette);
        long statusColor = active ? palette.takenColor : palette.freeColor;
        SurfaceKt.a(null, CircleShape.a, Color.b(0.16F, statusColor), 0L, 0.0F, 0.0F, b23.I(-2123320769, new StatusBadgeContent(statusColor, !active), composer), composer, 12582912, 121);
    }

    /** A chip with a label over a value (StatChip), taking the icon as a VectorIcon. */
    public static final void InfoChip(String label, String value, UiModifier modifier, VectorIcon icon, boolean highlighted, Composer composer, int changed, int defaults) {
        StatChip(label, value, (Modifier) modifier, (PathImageVector) icon, highlighted, composer, changed, defaults);
    }

    /** The notice to the parked user that drivers wait for the spot (LeavingSoonPrompt); answers go to onAnswer. */
    public static final void WaitingDriversNotice(int waiting, Container onAnswer, Modifier modifier, Composer composer, int changed, int defaults) {
        LeavingSoonPrompt(waiting, onAnswer::run, modifier, composer, changed, defaults);
    }
}
