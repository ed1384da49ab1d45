/* A composable lambda of 6 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda6 extends ComposableLambda {
}
