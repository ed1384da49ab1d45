/* A composable lambda of 19 arguments; ComposerWrapper is one, though it calls only up to four. */
package unnamed;

public interface Lambda19 extends ComposableLambda {
}
