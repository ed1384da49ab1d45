/* A composable lambda of 11 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda11 extends ComposableLambda {
}
