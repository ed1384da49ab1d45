/* A composable lambda of 14 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda14 extends ComposableLambda {
}
