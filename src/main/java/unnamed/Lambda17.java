/* A composable lambda of 17 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda17 extends ComposableLambda {
}
