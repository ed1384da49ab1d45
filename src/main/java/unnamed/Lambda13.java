/* A composable lambda of 13 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda13 extends ComposableLambda {
}
