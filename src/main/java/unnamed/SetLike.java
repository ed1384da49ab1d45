/* Marks a Java collection view as a Kotlin mutable collection. */
package unnamed;

public interface SetLike extends kotlin.jvm.internal.markers.KMutableCollection {
}
