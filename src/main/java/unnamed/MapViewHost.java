/* Embeds an Android view (AndroidView): a node whose view comes from factory, then update runs on it. */
package unnamed;

import android.view.View;

public final class MapViewHost {
    public static void embedView(Container factory, ViewModifier modifier, Container update, Composer composer, int changed) {
        UiNode.Policy policy = (context, node) -> {
            View view = (View) factory.run(context);
            if (update != null) update.run(view);
            return view;
        };
        LayoutNode.emit(composer, AlignmentsAndSetters.H, policy, AlignmentsAndSetters.F, modifier != null ? modifier : ModifierCompanion.g);
    }
}
