/* A composable lambda of 15 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda15 extends ComposableLambda {
}
