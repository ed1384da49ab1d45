/* A composable lambda of 20 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda20 extends ComposableLambda {
}
