/* A composable lambda of 5 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda5 extends ComposableLambda {
}
