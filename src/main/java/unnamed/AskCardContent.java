/*
 * Fills the ask card inside a column with 8 dp spacing between its items. The branches are checked
 * in order, and exactly one is drawn. A pending request that has expired falls through to the
 * later branches. Its elapsed time is now minus request.askedAt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The ask card's body: the answer when there is one; a wait row, or a hint and "ask again" once
 * expired, while a request is pending; otherwise the ask button, or the sign-in button when signed
 * out.
 */
public final class AskCardContent implements Function2<Object, Object, Object> {
    private final AskLevel answer;
    private final LeaveRequest request;
    private final boolean signedIn;
    private final ClickCallback onSecondAction;
    private final AskState state;
    private final boolean expired;
    private final long now;
    private final ClickCallback onFirstAction;

    public AskCardContent(AskLevel answer, LeaveRequest request, boolean signedIn, ClickCallback onSecondAction, AskState state, boolean expired, long now, ClickCallback onFirstAction) {
        this.answer = answer;
        this.request = request;
        this.signedIn = signedIn;
        this.onSecondAction = onSecondAction;
        this.state = state;
        this.expired = expired;
        this.now = now;
        this.onFirstAction = onFirstAction;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        LayoutNode.open(composer, AlignmentsAndSetters.H, new ColumnMeasurePolicy(new SpacedArrangement(8.0F, null), AlignmentsAndSetters.t), AlignmentsAndSetters.F, ModifierCompanion.g);
        // An answer is shown before anything else. This branch reads request.responder, so a
        // non-null answer needs a non-null request.
        if (answer != null) {
            ParkingScreens.ResponseCard(answer, request.responder, composer, 0);
        } else if (request != null && !expired) {
            ParkingScreens.ProgressRow("Esperando respuesta\u2026", "Preguntaste hace " + Formats.formatDuration(now - request.askedAt), composer, 0);
        } else if (!signedIn) {
            ParkingScreens.HintText("Entra con Google para preguntar si se va.", composer, 0);
            ButtonKt.p(onSecondAction, SizeKt.a, true, null, null, null, null, new ContentLambda("Entrar con Google", (byte) 0), composer, 0, 0);
        } else {
            // When the request has expired, the hint line and the "ask again" label replace the
            // first-time label.
            if (expired) {
                ParkingScreens.HintText("Nadie ha respondido a tiempo.", composer, 0);
            }
            ButtonKt.b(onFirstAction, SizeKt.a, true, null, null, null, null, null, new ContentLambda(expired ? "Preguntar otra vez" : "Preguntar si se va", (byte) 0), composer, 0, 0);
        }
        // Closes the column node opened by LayoutNode.open at the start of invoke.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
