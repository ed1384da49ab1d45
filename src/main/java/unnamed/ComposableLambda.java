/* A composable lambda of any arity: Lambda2, Lambda3 and Lambda4 are the ones that ComposerWrapper calls. */
package unnamed;

public interface ComposableLambda {
}
