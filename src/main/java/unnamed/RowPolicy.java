/* A row measure policy (RowMeasurePolicy) under the name the readable files use. */
package unnamed;

public interface RowPolicy {
}
