/* The activity local (ComposeView provides its context's ActivityScope). */
package unnamed;

public final class ActivityLocals {
    public static final ProvidableCompositionLocal localActivity = new ProvidableCompositionLocal(null);
}
