/*
 * Pushes freshly computed spot features, the user and car markers into the map's GeoJSON sources,
 * then recolors the heatmap layer from the accent color. update() reads the map and settings
 * holders once at the start and computes spots off the caller's thread. It times both the
 * computation and the spots write, then reports to the stats holder before the marker and heatmap
 * writes, so those later writes are left out of the timings.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.HeatmapLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/**
 * Rellena las tres fuentes GeoJSON del mapa y pinta la heatmap-layer usando el color de acento:
 *
 *  - source "spots": plazas calculadas en segundo plano, formateadas como FeatureCollection.
 *  - source "me": posición del usuario (vacía si no hay).
 *  - source "car": posición del coche (vacía si no hay).
 *  - heat-layer: stops alpha 0/.25/.55/.85 sobre el color de acento.
 *
 * Mide el tiempo del cálculo y del volcado y lo emite a [statsListener].
 */
internal class MapLayerUpdater(
    private val location: ParkingStateResult,
    private val palette: MapColors,
    private val color: MarkerStyle,
    private val mapRef: MapHolder<org.maplibre.android.maps.Style?>,
    private val spotsProvider: MapHolder<Viewport?>,
    private val statsListener: MapHolder<((Int, Double, Double) -> Unit)?>,
) : Lambda2 {
    /**
     * Recalcula y vuelca al mapa las plazas y la capa de calor.
     */
    suspend fun update() {
        // With no map held, nothing is written and no stats are reported.
        val map = mapRef.value ?: return
        val settings = spotsProvider.value
        val computeStartNs = System.nanoTime()

        // Dispatchers.Default keeps the spot computation off the caller's thread, and the map
        // writes below resume on the caller's context.
        val collection = withContext(Dispatchers.Default) {
            buildSpotFeatures(location, palette, color, settings)
        }
        val computeEndNs = System.nanoTime()

        (map.f("spots") as GeoJsonSource?)?.setGeoJson(collection)
        // Render time spans only the spots write; a null lookup result skips that write but is
        // still timed.
        val renderEndNs = System.nanoTime()
        // Durations are nanosecond differences divided by 1,000,000, so 12,500,000 ns becomes 12.5
        // ms; a null feature list counts as 0.
        statsListener.value?.invoke(
            collection.features()?.size ?: 0,
            (computeEndNs - computeStartNs) / 1_000_000.0,
            (renderEndNs - computeEndNs) / 1_000_000.0,
        )

        // When the position is null, an empty collection is written rather than skipping the
        // write, which clears any earlier user marker.
        val userFeature = location.position
        (map.f("me") as GeoJsonSource?)?.setGeoJson(
            if (userFeature == null) FeatureCollection.fromFeatures(emptyList())
            else FeatureCollection.fromFeatures(
                listOf(Feature.fromGeometry(Point.fromLngLat(userFeature.longitude, userFeature.latitude)).apply {
                    addStringProperty("color", palette.userColor.toHexColor())
                    addStringProperty("stroke", palette.strokeColor.toHexColor())
                }),
            ),
        )

        (map.f("car") as GeoJsonSource?)?.setGeoJson(
            location.place?.zone?.let { car ->
                FeatureCollection.fromFeatures(
                    listOf(Feature.fromGeometry(Point.fromLngLat(car.longitude, car.latitude)).apply {
                        // The car marker is built only when both the car and its zone are
                        // non-null; otherwise the source gets an empty collection.
                        addStringProperty("color", palette.carColor.toHexColor())
                        addStringProperty("stroke", palette.strokeColor.toHexColor())
                        addStringProperty("iconColor", palette.carIconColor.toHexColor())
                    }),
                )
            } ?: FeatureCollection.fromFeatures(emptyList()),
        )

        (map.e("spots-heat") as HeatmapLayer?)?.let { layer ->
            val accent = Color(color.activeColor)
            // Accent components are scaled from 0..1 to 0..255 and truncated, so 0.5 gives 127.
            val red = (accent.red * 255f).toInt()
            val green = (accent.green * 255f).toInt()
            val blue = (accent.blue * 255f).toInt()
            // Density 0 is fully transparent and alpha rises linearly between stops; density
            // 0.325, midway between 0.15 and 0.5, gives alpha 0.4.
            layer.setProperties(
                PropertyFactory.heatmapColor(
                    Expression.interpolate(
                        Expression.linear(),
                        Expression.heatmapDensity(),
                        Expression.stop(0, Expression.rgba(red, green, blue, 0)),
                        Expression.stop(0.15, Expression.rgba(red, green, blue, 0.25)),
                        Expression.stop(0.5, Expression.rgba(red, green, blue, 0.55)),
                        Expression.stop(1, Expression.rgba(red, green, blue, 0.85)),
                    ),
                ),
            )
        }
    }

    /** Runs [update] as the effect's block: a is the effect's scope, b the continuation to resume. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = this::update.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
}

/** The spot features, computed by PostJsonRequest's kind 1 body. */
private fun buildSpotFeatures(location: ParkingStateResult, palette: MapColors, color: MarkerStyle, viewport: Viewport?): FeatureCollection =
    PostJsonRequest(location, palette, color, viewport, null, 1.toByte()).invokeSuspend(Unit) as FeatureCollection

private fun Long.toHexColor(): String = MapScreenKt.toHexColor(this)

// Channels of an sRGB colour, whose ARGB sits in the upper 32 bits.
private val Color.red: Float get() = ((a ushr 48) and 0xff) / 255f
private val Color.green: Float get() = ((a ushr 40) and 0xff) / 255f
private val Color.blue: Float get() = ((a ushr 32) and 0xff) / 255f
