/* A composable lambda of 12 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda12 extends ComposableLambda {
}
