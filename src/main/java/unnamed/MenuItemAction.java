/*
 * Picks one piece of UI content by the kind byte fixed at construction and renders it each time
 * the function is invoked with a composition scope and an integer mask. Every branch first asks
 * the scope whether to render, using the two lowest mask bits, and calls skipToEnd when the answer
 * is no. Rendering branches show a text label, an icon button, a placeholder, a loading indicator
 * or a demo card. Kinds 0 and 9 to 13 emit nothing even when rendering is allowed. Four branches
 * build a vector icon on first use and keep it in a static holder, so later calls reuse it.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

// Composable content lambdas for menu items and screens, selected by kind.
public final class MenuItemAction implements Lambda2 {
    /**
     * Read on every invoke to choose the branch. Values 0 to 28 have their own case, and any other
     * byte, including negative ones, falls to the default branch.
     */
    public final byte kind;

    /**
     * The kind is stored without a range check, so an unlisted value quietly selects the default
     * content instead of failing.
     */
    public MenuItemAction(byte kind) {
        this.kind = kind;
    }

    /**
     * The first argument is cast to ComposeScope and the second is unboxed as the mask. Any other
     * argument types throw ClassCastException, and a null mask throws NullPointerException during
     * unboxing.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeScope scope = (ComposeScope)o;
        // Only the two lowest bits matter. For example, mask 0 gives shouldRender(0, true), mask 2
        // gives (0, false), mask 1 gives (1, true) and mask 3 gives (1, true).
        int mask = (Integer)o1;
        switch (this.kind) {
            case 0:
                // Kind 0 draws nothing. The render check still runs, so skipToEnd is called
                // whenever the scope declines.
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                // Every branch returns this same shared value, whether or not any content was
                // emitted.
                return Unit.INSTANCE;
            case 1:
                // The boolean is turned into 1 or 0 so that a nested switch can choose between
                // rendering (1) and skipping (default). Every content-bearing case repeats this
                // shape.
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Text branches pass the label plus fixed default arguments. This call and
                        // most others pass 6 in the slot right after the scope, while kind 16
                        // passes 0 there.
                        MessageDisplay.show("Historial", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Kind 26 is identical: the back icon with the same fixed label.
                        ActionButton.show(AppContext.backIcon(), "Volver", null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // The placeholder gets a null first argument and 0 as its last argument.
                        // This is the only branch that uses it.
                        PlaceholderDrawer.draw(null, scope, 0);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // The indicator is shown with false as its first argument and 48 as its
                        // last argument.
                        LoadingIndicator.show(false, scope, 48);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // This icon is fetched from CarDataSource on each render. Only the four
                        // icons built inline in this class are cached by these branches.
                        ActionButton.show(CarDataSource.carIcon(), "Mi coche", null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Reads the static cache. While the cache is null, this render builds the
                        // icon and stores it, and later kind 6 renders take the stored instance.
                        ImageVector myLocation = MyLocationIcons.myLocation;
                        // Build the icon once and cache it.
                        if (myLocation == null) {
                            // Four dimensions of 24.0 are passed, and every coordinate drawn below
                            // stays between 1 and 23.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tintMode = DefaultTint.mode;
                            SolidBrush solidBrush = new SolidBrush(ColorValues.value);
                            // First subpath: a circle of radius 4 around (12, 12), traced as four
                            // curves from its top point (12, 8). For example, the first curve
                            // moves by (-4, 4) to (8, 12).
                            PathBuilder path = PathBuilderFactory.newPath(12.0f, 8.0f);
                            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                            path.close();
                            // Second subpath: a ring with four short bars that reach 1 and 23 on
                            // each axis. For example, the left bar goes from (3.06, 11) to (2,
                            // 11), rounds through (1, 12) to (2, 13), then steps 1.06 right to
                            // (3.06, 13).
                            path.moveTo(20.94f, 11.0f);
                            path.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                            path.lineTo(13.0f, 2.0f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.verticalLineToRelative(1.06f);
                            path.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                            path.lineTo(2.0f, 11.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            path.horizontalLineToRelative(1.06f);
                            path.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                            path.lineTo(11.0f, 22.0f);
                            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                            path.verticalLineToRelative(-1.06f);
                            path.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                            path.lineTo(22.0f, 13.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.horizontalLineToRelative(-1.06f);
                            path.close();
                            // Third subpath: a circle of radius 7 around (12, 12), starting at its
                            // bottom point (12, 19).
                            path.moveTo(12.0f, 19.0f);
                            path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                            path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                            path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                            path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                            path.close();
                            // All three subpaths go in as one path with a single brush, and then
                            // the icon is built.
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.a, solidBrush);
                            myLocation = imageVectorBuilder.build();
                            // This store is what makes the null check above skip the building work
                            // on every later render.
                            MyLocationIcons.myLocation = myLocation;
                        }
                        ActionButton.show(myLocation, "Centrar en mi ubicaci\u00f3n", null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // The icon comes from GapGenerator each time and is not cached here.
                        ActionButton.show(GapGenerator.icon(), "Generar huecos aqu\u00ed", null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // The demo card is drawn through a shared instance with null and zero
                        // arguments and 196608 as the last argument. No other branch uses it.
                        DemoCardRenderer.instance.render(null, 0.0f, 0.0f, null, 0L, scope, 196608);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 through 13 behave exactly like kind 0: no content, only the skip when
                // rendering is declined.
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if (!scope.shouldRender(mask & 1, (mask & 3) != 2)) {
                    scope.skipToEnd();
                }
                return Unit.INSTANCE;
            case 14:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Ajustes", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Mapa", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Looks up '-' in the build label starting from index 0, and passes 6
                        // unchanged as the last argument. If the result is not -1, only the text
                        // before that position is kept, so an index of 5 keeps "0.2.4". A result
                        // of -1 keeps the whole label.
                        int idx = ConfigValidator.indexOf("0.2.4-piloto-demo", '-', 0, 6);
                        // The prefix, the trimmed label and the suffix go to concat, and its
                        // result becomes the text. For example, index 5 leads to "Demo 0.2.4 ·
                        // datos simulados". This call passes 0 rather than 6 in the slot after the
                        // scope.
                        MessageDisplay.show(PathBuilderFactory.concat("Demo ", (idx != -1) ? "0.2.4-piloto-demo".substring(0, idx) : "0.2.4-piloto-demo", " \u00b7 datos simulados"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Kinds 17, 20, 22 and 27 pass null instead of a text label to the button.
                        ActionButton.show(AppStrings.icon(), null, null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("\u00bfBorrar todos los datos?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Se eliminar\u00e1n todos los huecos y aparcamientos guardados en este m\u00f3vil. No se puede deshacer.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Uses the same build-once static caching as kind 6, held in
                        // ResultChecker.speedIcon.
                        ImageVector speed = ResultChecker.speedIcon;
                        // Build the icon once and cache it.
                        if (speed == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tintMode = DefaultTint.mode;
                            long color;
                            // The color is kept in a local so that the needle brush below gets the
                            // same value from this single read.
                            SolidBrush solidBrush = new SolidBrush(color = ColorValues.value);
                            // Gauge outline
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(19.46f, 10.0f);
                            path.b(1.0f, 1.0f, -0.07f, 1.0f, false);
                            path.b(7.55f, 7.55f, 0.52f, 1.81f, true);
                            path.b(8.0f, 8.0f, -0.69f, 4.73f, true);
                            path.b(1.0f, 1.0f, -0.89f, 0.53f, true);
                            path.horizontalLineTo(5.68f);
                            path.b(1.0f, 1.0f, -0.89f, -0.54f, true);
                            // An arc of radius 8 ending at the absolute point (13, 6.06) is
                            // appended to pathNodes at this point in the sequence. pathNodes is
                            // the list later handed to addPath for the outline.
                            ArcToAbsoluteSegment arc = new ArcToAbsoluteSegment(8.0f, 8.0f, 0.0f, false, true, 13.0f, 6.06f);
                            ArrayList pathNodes = path.a;
                            pathNodes.add(arc);
                            path.b(7.69f, 7.69f, 2.11f, 0.56f, true);
                            path.b(1.0f, 1.0f, 1.0f, -0.07f, false);
                            path.b(1.0f, 1.0f, -0.17f, -1.76f, false);
                            // A second absolute arc, radius 10, ending at (3.35, 19). Unlike the
                            // first arc, its fifth argument is false.
                            pathNodes.add(new ArcToAbsoluteSegment(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                            path.b(2.0f, 2.0f, 1.72f, 1.0f, false);
                            // A relative horizontal run of 13.85, placed between the two radius-2
                            // steps around it.
                            path.horizontalLineToRelative(13.85f);
                            path.b(2.0f, 2.0f, 1.74f, -1.0f, false);
                            path.b(10.0f, 10.0f, 0.55f, -8.89f, false);
                            path.b(1.0f, 1.0f, -1.75f, -0.11f, false);
                            path.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, solidBrush);
                            // Needle
                            SolidBrush needleBrush = new SolidBrush(color);
                            // Segments are listed directly here instead of through a builder. 32
                            // is only the initial capacity, and four segments are added.
                            ArrayList nodes = new ArrayList<>(32);
                            // Starts at (10.59, 12.59), then adds an arc of radius 2 and a line
                            // segment, and closes the shape.
                            nodes.add(new MoveToSegment(10.59f, 12.59f));
                            nodes.add(new ArcToSegment(2.0f, 2.0f, 0.0f, false, false, 2.83f, 2.83f));
                            nodes.add(new LineToSegment(5.66f, -8.49f));
                            nodes.add(CloseSegment.INSTANCE);
                            ImageVectorBuilder.addPath(imageVectorBuilder, nodes, needleBrush);
                            speed = imageVectorBuilder.build();
                            // Cached so that later kind 20 renders skip this whole construction.
                            ResultChecker.speedIcon = speed;
                        }
                        ActionButton.show(speed, null, null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Rendimiento", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Uses the same build-once pattern, cached in ExploreIconHolder.icon.
                        ImageVector explore = ExploreIconHolder.icon;
                        // Build the icon once and cache it.
                        if (explore == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Explore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tintMode = DefaultTint.mode;
                            SolidBrush solidBrush = new SolidBrush(ColorValues.value);
                            // Draws two circles: one of radius 1.1 around (12, 12), then one of
                            // radius 10 that starts at (12, 2) and passes through (2, 12) and (12,
                            // 22).
                            PathBuilder path = PathBuilderFactory.newPath(12.0f, 10.9f);
                            path.curveToRelative(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f);
                            path.reflectiveCurveToRelative(0.49f, 1.1f, 1.1f, 1.1f);
                            path.curveToRelative(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f);
                            path.reflectiveCurveToRelative(-0.49f, -1.1f, -1.1f, -1.1f);
                            path.close();
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            // A four-point shape through (14.19, 14.19), (6, 18), (9.81, 9.81) and
                            // (18, 6), closing back at (14.19, 14.19).
                            path.moveTo(14.19f, 14.19f);
                            path.lineTo(6.0f, 18.0f);
                            path.lineToRelative(3.81f, -8.19f);
                            path.lineTo(18.0f, 6.0f);
                            path.lineToRelative(-3.81f, 8.19f);
                            path.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.a, solidBrush);
                            explore = imageVectorBuilder.build();
                            ExploreIconHolder.icon = explore;
                        }
                        ActionButton.show(explore, null, null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Elimina huecos y aparcamientos de este m\u00f3vil", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Ignora el GPS y muestra una cruceta en el mapa para moverte", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Ubicaci\u00f3n simulada", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 26:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        ActionButton.show(AppContext.backIcon(), "Volver", null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        // Built and cached the same way in RefreshIconHolder.icon, as one closed
                        // path that starts at (17.65, 6.35).
                        ImageVector refresh = RefreshIconHolder.icon;
                        // Build the icon once and cache it.
                        if (refresh == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tintMode = DefaultTint.mode;
                            SolidBrush solidBrush = new SolidBrush(ColorValues.value);
                            PathBuilder path = PathBuilderFactory.newPath(17.65f, 6.35f);
                            path.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
                            path.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
                            path.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f);
                            path.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
                            path.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
                            path.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
                            path.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
                            path.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
                            path.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f);
                            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                            path.lineToRelative(-1.51f, 1.51f);
                            path.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                            // horizontalLineTo(19) and verticalLineTo(6.41) are absolute, unlike
                            // the relative steps around them.
                            path.horizontalLineTo(19.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.verticalLineTo(6.41f);
                            path.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
                            path.lineToRelative(-0.64f, 0.65f);
                            path.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.a, solidBrush);
                            refresh = imageVectorBuilder.build();
                            RefreshIconHolder.icon = refresh;
                        }
                        ActionButton.show(refresh, null, null, 0L, scope, 48, 12);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Borra la demo y crea huecos simulados en las calles donde est\u00e9s ahora", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            default: {
                // Reached by every kind without its own case, so 29 and any negative byte all show
                // this same label.
                switch (scope.shouldRender(mask & 1, (mask & 3) != 2) ? 1 : 0) {
                    case 1: {
                        MessageDisplay.show("Regenerar la demo aqu\u00ed", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, scope, 6, 0, 262142);
                        break;
                    }
                    default: {
                        scope.skipToEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
