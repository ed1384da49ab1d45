/* A column measure policy (ColumnMeasurePolicy) under the name the readable files use. */
package unnamed;

public interface ColumnPolicy {
}
