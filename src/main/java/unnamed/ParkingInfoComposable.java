/*
 * Draws the parked-car card inside an animated-visibility scope. The card holds an icon badge, a
 * title with parked-since text and a status badge. Below them come an optional line about waiting
 * drivers or the user's last answer, a row of chips for distance and blue-zone end, and a row of
 * two buttons. Each nested layout is opened with startReusableNode, given its measure policy,
 * locals, key hash and modifier, filled, then closed with end(true). Optional parts sit in replace
 * groups with their own keys, and an empty group is emitted when a part is absent.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ParkingInfoComposable implements TriFunction {
    /**
     * Must be non-null, because invoke reads place.zone without a check.
     */
    public final ParkingPlace place;
    public final UserAnswer answer;
    public final Container stringResolver;
    public final long now;
    /**
     * Click handlers handed to the select and confirm buttons. This class never calls them itself.
     */
    public final Clock onSelect;
    public final Clock onConfirm;

    public ParkingInfoComposable(ParkingPlace place, UserAnswer answer, Container stringResolver,
                                 long now, Clock onSelect, Clock onConfirm) {
        this.place = place;
        this.answer = answer;
        this.stringResolver = stringResolver;
        this.now = now;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object receiver, Object $composer, Object $changed) {
        VisibilityScope $this$AnimatedVisibility = (VisibilityScope) receiver;
        ComposeScope composer = (ComposeScope) $composer;
        // Bit flags from the caller describing which inputs changed.
        int int1 = ((Integer) $changed).intValue();
        $this$AnimatedVisibility.getClass();
        // For $changed 16 both arguments are false, which lets shouldExecute decline and sends
        // control to skipToGroupEnd. Other patterns of bits 1 and 16 make the second argument
        // true.
        if (composer.shouldExecute(int1 & 1, (int1 & 17) != 16)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            UiModifier cardModifier = Paddings.sidePadding(Paddings.symmetricPadding(fillWidth, 24.0f, 0.0f, 2), 0.0f, 0.0f, 32.0f, 7);
            ArrangementAlignment alignment1 = new ArrangementAlignment((byte) 0);
            // The outer column stacks its children 16 apart and aligns them to the start.
            SpacedArrangement arrangement1 = new SpacedArrangement(16.0f, alignment1);
            HorizontalAlignment start = DemoCardRenderer.start;
            ColumnPolicy columnPolicy1 = ColumnPolicies.columnMeasurePolicy(arrangement1, start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentLocals();
            UiModifier modifier1 = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.layoutNode;
            // A fresh node is created only while the composer is inserting. On recomposition the
            // existing node is reused and the setters below update it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = DemoCardRenderer.measurePolicySetter;
            // Measure policy, locals, key hash and modifier are applied in this same order for
            // each of the four layout nodes in this method.
            Predicates.set(measurePolicySetter, composer, columnPolicy1);
            NodeSetter localsSetter = DemoCardRenderer.localsSetter;
            Predicates.set(localsSetter, composer, locals1);
            Integer keyHashValue = keyHash1;
            NodeSetter keyHashSetter = DemoCardRenderer.keyHashSetter;
            Predicates.set(keyHashSetter, composer, keyHashValue);
            Predicates.finishKeyUpdate(composer);
            NodeSetter modifierSetter = DemoCardRenderer.modifierSetter;
            Predicates.set(modifierSetter, composer, modifier1);
            ParkingScreens.IconBadge(CarDataSource.carIcon(), Themes.colorScheme(composer).primaryContainer,
                    Themes.colorScheme(composer).onPrimaryContainer, composer, 0);

            ArrangementAlignment alignment2 = new ArrangementAlignment((byte) 0);
            // A nested column holds the title and the parked text, 4 apart, with the same start
            // alignment.
            ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, alignment2), start, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifier2 = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Predicates.set(measurePolicySetter, composer, columnPolicy2);
            Predicates.set(localsSetter, composer, locals2);
            PathBuilderFactory.setKeyHash(keyHash2, composer, keyHashSetter, composer);
            Predicates.set(modifierSetter, composer, modifier2);
            MessageDisplay.showText("Mi coche", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    Themes.typography(composer).headlineSmall, composer, 6, 0, 131070);

            ParkingPlace place = this.place;
            ParkingZone zone = place.zone;
            long parkedAt = zone.parkedAt;
            long now = this.now;
            // The text has the form "Aparcado " plus a relative time. When the place name is
            // known, " en " and the name follow. It ends with ", desde las " and the clock time of
            // parkedAt.
            String parkedSince = "Aparcado ".concat(TimeFormats.relative(now, parkedAt));
            StringBuilder textBuilder = new StringBuilder(parkedSince);
            String placeName = place.placeName;
            if (placeName != null) {
                textBuilder.append(" en ".concat(placeName));
            }
            String parkedText = textBuilder.append(", desde las ".concat(TimeFormats.clockTime(zone.parkedAt))).toString();
            TextStyling bodyStyle = Themes.typography(composer).bodyMedium;
            MessageDisplay.showText(parkedText, null, Themes.colorScheme(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the nested column, so the status badge below becomes a child of the outer
            // column.
            composer.end(true);
            ParkingScreens.StatusBadge(zone.isActive(), composer, 0);

            UserAnswer answer = this.answer;
            Number endTime = null;
            // Waiting drivers take precedence: a positive count shows the notice even when an
            // answer is recorded. The three branches use distinct group keys, so switching between
            // them replaces the group rather than reusing another branch's slots.
            if (answer != null && answer.waitingCount > 0) {
                composer.startReplaceGroup(-456827423);
                ParkingScreens.WaitingDriversNotice(answer.waitingCount, this.stringResolver, null, composer, 0, 4);
                composer.end(false);
            } else if (answer == null || answer.answer == null || answer.answeredAt == null) {
                composer.startReplaceGroup(-456382387);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-456657667);
                // Produces text of the form Respondiste «label», then the relative time of
                // answeredAt and a final period.
                String answerText = StringJoin.concat("Respondiste \u00ab", AnswerLabels.label(answer.answer), "\u00bb ",
                        TimeFormats.relative(now, answer.answeredAt), ".");
                TextStyling answerStyle = Themes.typography(composer).bodyMedium;
                MessageDisplay.showText(answerText, null, Themes.colorScheme(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0,
                        false, 0, 0, answerStyle, composer, 0, 0, 131066);
                composer.end(false);
            }

            ArrangementAlignment alignment3 = new ArrangementAlignment((byte) 0);
            SpacedArrangement arrangement3 = new SpacedArrangement(8.0f, alignment3);
            VerticalAlignment centerVertically = DemoCardRenderer.centerVertically;
            // The chip row centres its children vertically with 8 between them.
            RowPolicy rowPolicy1 = RowPolicies.rowMeasurePolicy(arrangement3, centerVertically, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentLocals();
            UiModifier modifier3 = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Predicates.set(measurePolicySetter, composer, rowPolicy1);
            Predicates.set(localsSetter, composer, locals3);
            PathBuilderFactory.setKeyHash(keyHash3, composer, keyHashSetter, composer);
            Predicates.set(modifierSetter, composer, modifier3);
            Number distanceMeters = place.distanceMeters;
            // The distance chip appears only when a user position produced a zone distance. Each
            // branch has its own group key.
            if (distanceMeters == null) {
                composer.startReplaceGroup(1848079882);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1848079883);
                ParkingScreens.InfoChip("Distancia", TimeFormats.distance(distanceMeters.doubleValue()),
                        RowWeights.weight(1.0f), null, false, composer, 6, 24);
                composer.end(false);
            }
            ParkingZone zone2 = place.zone;
            zone2.getClass();
            Number blueZoneMinutes = zone2.blueZoneMinutes;
            if (blueZoneMinutes != null) {
                // Minutes times 60,000 gives milliseconds, so 60 minutes after parkedAt 1,000,000
                // gives an end of 4,600,000. The long literal keeps the product in long
                // arithmetic.
                endTime = blueZoneMinutes.intValue() * 60000L + zone2.parkedAt;
            }
            if (endTime == null) {
                composer.startReplaceGroup(1848200472);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1848200473);
                long nEnd = endTime.longValue();
                // An end exactly at now counts as past, so the label switches to the expired
                // wording at that instant.
                int comparison = nEnd < now ? -1 : nEnd == now ? 0 : 1;
                String label = comparison > 0 ? "Zona azul hasta" : "Zona azul caduc\u00f3";
                String endText = TimeFormats.clockTime(nEnd);
                UiModifier chipModifier = RowWeights.weight(1.0f);
                VectorIcon timerIcon = ResultChecker.timerIcon;
                // The timer icon is built once and kept in a static field, so later compositions
                // reuse it instead of rebuilding the paths.
                if (timerIcon == null) {
                    // All four size arguments are 24, and every path coordinate below lies between
                    // 0 and 24.
                    VectorIconBuilder iconBuilder = new VectorIconBuilder("Rounded.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    long black;
                    SolidBrush brush1 = new SolidBrush(black = ColorValues.black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathMoveTo(10.0f, 3.0f));
                    nodes.add(new PathRelativeHorizontal(4.0f));
                    nodes.add(new PathRelativeCurve(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f));
                    nodes.add(new PathRelativeCurve(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f));
                    nodes.add(new PathRelativeHorizontal(-4.0f));
                    nodes.add(new PathCurveTo(9.45f, 1.0f, 9.0f, 1.45f, 9.0f, 2.0f));
                    nodes.add(new PathCurveTo(9.0f, 2.55f, 9.45f, 3.0f, 10.0f, 3.0f));
                    nodes.add(PathClose.INSTANCE);
                    // The first of two paths, each filled with a solid black brush.
                    VectorIconBuilder.addPath(iconBuilder, nodes, brush1);
                    SolidBrush brush2 = new SolidBrush(black);
                    PathNodes path = new PathNodes((byte) 1);
                    path.moveTo(19.03f, 7.39f);
                    path.relativeLineTo(0.75f, -0.75f);
                    path.relativeCurveTo(0.38f, -0.38f, 0.39f, -1.01f, 0.0f, -1.4f);
                    path.relativeCurveTo(0.0f, 0.0f, -0.01f, -0.01f, -0.01f, -0.01f);
                    path.relativeCurveTo(-0.39f, -0.39f, -1.01f, -0.38f, -1.4f, 0.0f);
                    path.relativeLineTo(-0.75f, 0.75f);
                    path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
                    path.relativeCurveTo(-4.8f, 0.0f, -8.88f, 3.96f, -9.0f, 8.76f);
                    path.curveTo(2.87f, 17.84f, 6.94f, 22.0f, 12.0f, 22.0f);
                    path.relativeCurveTo(4.98f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    path.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
                    path.close();
                    path.moveTo(13.0f, 13.0f);
                    path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.relativeReflectiveCurveTo(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.verticalLineTo(9.0f);
                    path.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.relativeReflectiveCurveTo(1.0f, 0.45f, 1.0f, 1.0f);
                    path.verticalLineTo(13.0f);
                    path.close();
                    VectorIconBuilder.addPath(iconBuilder, path.nodes, brush2);
                    timerIcon = iconBuilder.build();
                    ResultChecker.timerIcon = timerIcon;
                }
                // Highlighted while the blue zone ends within the next 10 minutes
                boolean endingSoon = comparison > 0 && nEnd - now < 600000L;
                // With 300,000 ms left the chip is highlighted. With exactly 600,000 ms left, or
                // an end already passed, it is not.
                ParkingScreens.InfoChip(label, endText, chipModifier, timerIcon, endingSoon, composer, 0, 0);
                composer.end(false);
            }
            // Closes the chip row.
            composer.end(true);

            ArrangementAlignment alignment4 = new ArrangementAlignment((byte) 0);
            RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, alignment4), centerVertically, composer, 6);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentLocals();
            // The button row fills the width, unlike the chip row, which uses the empty modifier.
            UiModifier modifier4 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Predicates.set(measurePolicySetter, composer, rowPolicy2);
            Predicates.set(localsSetter, composer, locals4);
            PathBuilderFactory.setKeyHash(keyHash4, composer, keyHashSetter, composer);
            Predicates.set(modifierSetter, composer, modifier4);
            UiModifier weighted = RowWeights.weight(1.0f);
            float buttonHeight = ButtonMetrics.minHeight;
            // Both buttons get weight 1 and the same minimum height, so they split the row evenly
            // and line up.
            UiModifier selectModifier = SizeModifiers.height(weighted, buttonHeight);
            ComposableContent selectContent = ButtonContents.selectContent;
            PlaceholderDrawer.outlinedButton(this.onSelect, selectModifier, false, null, null, null, null, selectContent,
                    composer, 805306368, 508);
            UiModifier confirmModifier = SizeModifiers.height(RowWeights.weight(1.0f), buttonHeight);
            ComposableContent confirmContent = ButtonContents.confirmContent;
            PlaceholderDrawer.filledButton(this.onConfirm, confirmModifier, false, null, null, null, null, null,
                    confirmContent, composer, 805306368, 508);
            // The first end closes the button row, the second the outer column opened at the top.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipping, the card's whole group is passed over and its earlier output kept.
            composer.skipToGroupEnd();
        }
        // Always returns the Unit singleton, since the work is done on the composer.
        return Unit.INSTANCE;
    }
}
