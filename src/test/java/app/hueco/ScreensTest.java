/*
 * Renders single composables from ParkingScreens inside a ComposeView set as MainActivity's
 * content, and drives them through StateHolder values. Each state change and each click is
 * followed by idling the main looper, so recomposition has run before texts are searched. Text
 * lookup reuses MainScreenTest.find. A click climbs from the view holding the text up its parents
 * to the first one with a click listener. Handler calls are recorded in order and compared at the
 * end of each test.
 */
package app.hueco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.*;

/** The app's composables render their texts in a ComposeView and their buttons reach the handlers passed in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;
    /**
     * Handlers append here: call(name) adds its name, and calls::add adds whatever value it
     * receives. Each test's final list therefore fixes both which callbacks ran and their order.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * Replaces the activity's content on each call, so each test shows one composable. The lambda
     * receives the composer and the changed int.
     */
    private ComposeView show(Lambda2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static List<View> find(View view, String text) {
        return MainScreenTest.find(view, text);
    }

    private static void shows(View view, String... texts) {
        // Demands exactly one match per text, so a duplicated label fails just as a missing one
        // does.
        for (String text : texts) assertEquals(text, 1, find(view, text).size());
    }

    private static void click(View root, String text) {
        shows(root, text);
        assertTrue(clickable(root, text).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static <T> void set(StateHolder<T> state, T value) {
        state.setValue(value);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The found view holds the text, but the click listener may sit on an ancestor, so the loop
     * walks up the parents until one has a listener.
     */
    private static View clickable(View root, String text) {
        View view = find(root, text).get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private ClickCallback call(String name) {
        return () -> calls.add(name);
    }

    @Test
    public void askCardFollowsTheRequest() {
        // Times below are offsets from this fixed now. A request sent 120 000 ms earlier reads as
        // "hace 2 min".
        long now = 10_000_000L;
        StateHolder<AskState> state = new StateHolder<>(AskState.IDLE);
        StateHolder<Boolean> signedIn = new StateHolder<>(false);
        ComposeView view = show((c, changed) -> {
            ParkingScreens.AskStatusCard(now, state.getValue(), signedIn.getValue(), call("ask"), call("signIn"), (Composer) c, 0);
            return null;
        });
        // Signed out, asking and the answer are taken through the root in MainScreenTest; here the card's clock and responder.
        set(signedIn, true);
        set(state, new AskSent(new LeaveRequest("a1", now - 120_000L, null, null)));
        shows(view, "Esperando respuesta\u2026", "Preguntaste hace 2 min");
        set(state, new AskSent(new LeaveRequest("a1", now - 600_000L, null, null)));
        shows(view, "Nadie ha respondido a tiempo.");
        click(view, "Preguntar otra vez");
        set(state, new AskSent(new LeaveRequest("a1", now - 900_000L, AskLevel.SOON, "Ana")));
        shows(view, "Se va pronto", "Respondi\u00f3 Ana \u00b7 Puedes acercarte con calma.");
        // Only the retry click reached a handler; signIn was never called.
        assertEquals(List.of("ask"), calls);
    }

    @Test
    public void leavingSoonPromptAnswersWithItsLevel() {
        StateHolder<Integer> askers = new StateHolder<>(3);
        ComposeView view = show((c, changed) -> {
            // The trailing 0 and 4 are the changed and default bitmasks added by the Compose
            // compiler. 4 sets the bit of the third parameter, so the null passed there is
            // replaced by its default.
            ParkingScreens.LeavingSoonPrompt(askers.getValue(), calls::add, null, (Composer) c, 0, 4);
            return null;
        });
        shows(view, "\u00bfTe vas pronto?", "3 conductores buscan sitio y preguntan si vas a dejar el tuyo.");
        click(view, "Ya");
        click(view, "Pronto");
        click(view, "M\u00e1s tarde");
        // Each level button passes its own AskLevel to calls::add, in click order.
        assertEquals(List.of(AskLevel.NOW, AskLevel.SOON, AskLevel.LATER), calls);
        set(askers, 1);
        // The sentence follows the count: 3 gives the plural text, 1 gives the singular one.
        shows(view, "Un conductor busca sitio y pregunta si vas a dejar el tuyo.");
    }

    @Test
    public void confirmSheetSearchesFailsAndConfirms() {
        StateHolder<SpotConfirmation> confirmation = new StateHolder<>(new SpotConfirmation(null, false));
        ComposeView view = show((c, changed) -> {
            ParkingScreens.ConfirmSpotSheet(confirmation.getValue(), false, calls::add, call("confirm"), call("retry"), call("dismiss"), (Composer) c, 0);
            return null;
        });
        shows(view, "Buscando tu posici\u00f3n\u2026", "Esperamos a tener una precisi\u00f3n de 30 m o mejor.");
        set(confirmation, new SpotConfirmation(null, true));
        shows(view, "No encontramos tu posici\u00f3n");
        click(view, "Reintentar");
        click(view, "Cancelar");
        // Choosing a duration and confirming are taken through the root in MainScreenTest; here no reminder without one.
        set(confirmation, new SpotConfirmation(new SpotDraft(null, null, 12.4F, false), false));
        shows(view, "Precisi\u00f3n \u00b112 m", "\u00bfZona azul?", "No", "30 min", "90 min", "120 min");
        assertEquals(0, find(view, "Te avisaremos unos 10 min antes de que caduque.").size());
        assertEquals(List.of("retry", "dismiss"), calls);
        set(confirmation, new SpotConfirmation(new SpotDraft(null, 60, 45F, true), false));
        shows(view, "Te avisaremos unos 10 min antes de que caduque.", "Precisi\u00f3n baja (\u00b145 m): el hueco puede quedar desplazado", "Guardando\u2026");
        assertFalse(clickable(view, "Guardando\u2026").isEnabled());
    }
}
