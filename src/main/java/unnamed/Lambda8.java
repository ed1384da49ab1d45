/* A composable lambda of 8 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda8 extends ComposableLambda {
}
