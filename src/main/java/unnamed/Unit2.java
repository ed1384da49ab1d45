/* The Unit value the composable lambdas return: kotlin.Unit under the name the Java files use. */
package unnamed;

public final class Unit2 {
    public static final kotlin.Unit unit = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = unit;

    private Unit2() {
    }
}
