/* A composable lambda of 9 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda9 extends ComposableLambda {
}
