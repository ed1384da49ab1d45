/* A composable lambda of 7 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda7 extends ComposableLambda {
}
