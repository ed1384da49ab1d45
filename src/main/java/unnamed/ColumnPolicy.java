/* A column measure policy (kt) under the name the readable files use. */
package unnamed;

public interface ColumnPolicy {
}
