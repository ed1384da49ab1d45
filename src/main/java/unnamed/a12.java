package unnamed;

/** A restart scope: d re-runs its composable with (composer, changed). */
public class a12 {
    public kotlin.jvm.functions.Function2<Object, Object, Object> d;
}
