/* A composable lambda of 18 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda18 extends ComposableLambda {
}
