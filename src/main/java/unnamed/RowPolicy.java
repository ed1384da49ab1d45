/* A row measure policy (e62) under the name the readable files use. */
package unnamed;

public interface RowPolicy {
}
