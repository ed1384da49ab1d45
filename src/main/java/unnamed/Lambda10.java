/* A composable lambda of 10 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda10 extends ComposableLambda {
}
