/* The Unit value the composable lambdas return: kotlin.Unit under the name the readable files use. */
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
