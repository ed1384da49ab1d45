/* A composable lambda of 16 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda16 extends ComposableLambda {
}
