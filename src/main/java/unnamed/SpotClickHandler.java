/* Told after each layer update: spot feature count, compute ms and render ms (MapLayerUpdater's stats listener). */
package unnamed;

public interface SpotClickHandler extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
