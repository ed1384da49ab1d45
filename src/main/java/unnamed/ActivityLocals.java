/* The activity local (ComposeView provides its context's ActivityScope). */
package unnamed;

public final class ActivityLocals {
    public static final ga0 localActivity = new ga0(null);
}
