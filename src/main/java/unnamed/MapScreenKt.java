/*
 * Builds a map composable that embeds a MapLibre map view and keeps it in step with parking data
 * through keyed side effects, and it formats the GeoJSON properties used for map markers.
 * MapContent first works out which parameters changed. It then remembers the view and several
 * state holders: the map in mapHolder2, the style in mapHolder, the layer state in mapHolder3, and
 * a visible-spot count. Callbacks are wrapped in updated-state holders so long-running effects
 * always call the latest ones. Effects start in a fixed order (location disposal, setup, style
 * loading, insets, layer updates, follow mode, vehicle counts), and each restarts when its keys
 * change. The view is embedded last.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;

public abstract class MapScreenKt {
    public static final CameraPosition defaultCameraPosition;
    /**
     * Fixed set of four road class names, built once when the class loads.
     */
    public static final Set<String> roadClasses = ArrayExtensions.toSet(new String[]{"minor", "tertiary", "secondary", "primary"});

    static {
        // The start camera targets latitude 40.4168, longitude -3.7038 at zoom 12; the two -1.0
        // arguments and the null padding are passed through as given.
        LatLng center = new LatLng(40.4168, -3.7038);
        defaultCameraPosition = new CameraPosition(center, 12.0, -1.0, -1.0, null);
    }

    public static final void MapContent(ParkingStateResult parkingState, ZoomConfig zoomConfig, Container modifier, Clock vehicles, Container onMapTap, Container onLongPress, boolean followUser, ViewModifier cameraPosition, Lambda2 onCameraMove, SpotClickHandler onSpotClick, Lambda2 onResetToDefault, ComposeScope $composer, int $changed) {
        $composer.startRestartGroup(-1116711407);
        // Collect per-parameter change bits for skipping
        int $dirty;
        // Each parameter has a 3-bit slot in $changed. If the caller left the slot empty, the
        // composer compares the value and writes 4 (changed) or 2 (same) into that slot; for
        // example, the zoomConfig slot is 0x30, so it receives 32 or 16.
        if (($changed & 6) == 0) {
            // Bit 8 in parkingState's slot selects an instance comparison instead of an equality
            // comparison.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(parkingState) : $composer.changedInstance(parkingState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(zoomConfig) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(vehicles) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onMapTap) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(onLongPress) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedBoolean(followUser) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(cameraPosition) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onCameraMove) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onSpotClick) ? 536870912 : 268435456;
        }
        // $dirty has no room for an eleventh slot, so onResetToDefault is tracked on its own and
        // is always compared, because $changed carries nothing for it.
        int $dirty1 = $composer.changedInstance(onResetToDefault) ? 4 : 2;
        // The body is skipped only when bit 0 is clear, every slot holds just its "same" value (2
        // shifted into place, which gives 0x12492492), and $dirty1 is 2; any changed parameter
        // recomposes.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            Context context = (Context) $composer.consume(PlatformLocals.localContext);
            MapColors cartoColors = ((MapColorsHolder) $composer.consume(MapLocals.localMapColors)).colors;
            MarkerStyle theme = (MarkerStyle) $composer.consume(ThemeLocals.localTheme);
            // A uiMode night bits value of 0x20 (night mode on) selects the dark style URL; every
            // other value selects the positron one.
            String styleUrl = (((Configuration) $composer.consume(PlatformLocals.localConfiguration)).uiMode & 0x30) == 32 ? "https://tiles.openfreemap.org/styles/dark" : "https://tiles.openfreemap.org/styles/positron";
            // Remembered slots are read back in the order they were written, so the order of these
            // remember blocks has to stay the same on every composition.
            Object rememberedView = $composer.rememberedValue();
            if (rememberedView == ComposeDefaults.EMPTY) {
                rememberedView = new org.maplibre.android.maps.MapView(context);
                $composer.updateRememberedValue(rememberedView);
            }
            org.maplibre.android.maps.MapView mapView = (org.maplibre.android.maps.MapView) rememberedView;
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == ComposeDefaults.EMPTY) {
                // Holds the map object that the effects below read and key on; it starts as null.
                rememberedState = MyLocationIcons.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedState);
            }
            MapHolder mapHolder2 = (MapHolder) rememberedState;
            rememberedState = $composer.rememberedValue();
            if (rememberedState == ComposeDefaults.EMPTY) {
                rememberedState = MyLocationIcons.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedState);
            }
            MapHolder mapHolder = (MapHolder) rememberedState;
            rememberedState = $composer.rememberedValue();
            if (rememberedState == ComposeDefaults.EMPTY) {
                // Visible spot count, later used as a key for the vehicle-count effect.
                rememberedState = new IntHolder(0);
                $composer.updateRememberedValue(rememberedState);
            }
            IntHolder visibleSpotsCount = (IntHolder) rememberedState;
            rememberedState = $composer.rememberedValue();
            if (rememberedState == ComposeDefaults.EMPTY) {
                rememberedState = MyLocationIcons.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedState);
            }
            MapHolder mapHolder3 = (MapHolder) rememberedState;
            // These holders always return the newest argument, so an effect that keeps running can
            // still call the current callbacks without being restarted.
            MapHolder modifierHolder = MyLocationIcons.rememberUpdatedState(modifier, $composer);
            MapHolder vehiclesHolder = MyLocationIcons.rememberUpdatedState(vehicles, $composer);
            MapHolder onMapTapHolder = MyLocationIcons.rememberUpdatedState(onMapTap, $composer);
            MapHolder onLongPressHolder = MyLocationIcons.rememberUpdatedState(onLongPress, $composer);
            MapHolder onCameraMoveHolder = MyLocationIcons.rememberUpdatedState(onCameraMove, $composer);
            MapHolder onSpotClickHolder = MyLocationIcons.rememberUpdatedState(onSpotClick, $composer);
            MapHolder onResetToDefaultHolder = MyLocationIcons.rememberUpdatedState(onResetToDefault, $composer);
            LocationProvider locationProvider2 = ((ActivityScope) $composer.consume(ActivityLocals.localActivity)).getLocationProvider();
            // The disposal lambda is rebuilt when either the view or the location provider
            // instance changes; both also key the effect.
            boolean bl = $composer.changedInstance(mapView) | $composer.changedInstance(locationProvider2);
            Object disposable = $composer.rememberedValue();
            if (bl || disposable == ComposeDefaults.EMPTY) {
                disposable = new SharedLambda(locationProvider2, mapView, (byte) 17);
                $composer.updateRememberedValue(disposable);
            }
            AppStrings.disposableEffect(locationProvider2, mapView, (Container) disposable, $composer);
            // The setup lambda is rebuilt when the view, zoomConfig or any captured holder
            // changes, but the call below keys the effect only on mapView.
            boolean bl2 = $composer.changedInstance(mapView) | $composer.changed(vehiclesHolder) | $composer.changed(modifierHolder) | $composer.changed(onCameraMoveHolder) | $composer.changed(onMapTapHolder) | $composer.changed(onResetToDefaultHolder) | $composer.changedInstance(zoomConfig);
            Object setupEffect = $composer.rememberedValue();
            if (bl2 || setupEffect == ComposeDefaults.EMPTY) {
                setupEffect = new MapSetupEffect(mapView, zoomConfig, vehiclesHolder, modifierHolder, onCameraMoveHolder, onMapTapHolder, visibleSpotsCount, mapHolder3, onResetToDefaultHolder, mapHolder2, null);
                $composer.updateRememberedValue(setupEffect);
            }
            AppStrings.launchedEffectOneKey((Lambda2) setupEffect, $composer, mapView);
            // The map is null until something fills mapHolder2; keying the style effect on it and
            // on styleUrl reloads the style when the map appears or the theme switches.
            org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) mapHolder2.getValue();
            boolean bl3 = $composer.changed(styleUrl) | $composer.changedInstance(context);
            Object styleEffect = $composer.rememberedValue();
            if (bl3 || styleEffect == ComposeDefaults.EMPTY) {
                styleEffect = new PostJsonRequest(styleUrl, mapHolder2, mapHolder, context, null, (byte) 0);
                $composer.updateRememberedValue(styleEffect);
            }
            AppStrings.launchedEffectTwoKeys(map, styleUrl, (Lambda2) styleEffect, $composer);
            DensityInfo density = (DensityInfo) $composer.consume(UiLocals.localDensity);
            WeakHashMap insetsCache = WindowInsetsHolder.viewCache;
            // Status-bar top and navigation-bar bottom insets key the padding effect, so rotating
            // the device or changing the bars restarts it.
            int topInset = InsetsProvider.current($composer).statusBars.getInsets().top;
            int bottomInset = InsetsProvider.current($composer).navigationBars.getInsets().bottom;
            org.maplibre.android.maps.MapLibreMap map2 = (org.maplibre.android.maps.MapLibreMap) mapHolder2.getValue();
            Integer topKey = topInset;
            Integer bottomKey = bottomInset;
            boolean bl4 = $composer.changed(density) | $composer.changedInt(bottomInset) | $composer.changedInt(topInset);
            Object insetsEffect = $composer.rememberedValue();
            if (bl4 || insetsEffect == ComposeDefaults.EMPTY) {
                insetsEffect = new InsetsEffect(density, bottomInset, mapHolder2, topInset, null);
                $composer.updateRememberedValue(insetsEffect);
            }
            AppStrings.launchedEffectThreeKeys(map2, topKey, bottomKey, (Lambda2) insetsEffect, $composer);
            // A change in any of the eight keys restarts the layer updater: the style, the
            // vehicles, spots, zones, selection, colours, theme or layer state.
            Object[] keys = new Object[8];
            keys[0] = (org.maplibre.android.maps.Style) mapHolder.getValue();
            keys[1] = parkingState.vehicles;
            keys[2] = parkingState.place;
            keys[3] = parkingState.position;
            keys[4] = parkingState.highlighted;
            Viewport layerState = (Viewport) mapHolder3.getValue();
            keys[5] = cartoColors;
            keys[6] = theme;
            keys[7] = layerState;
            // A value of 4 in parkingState's slot means it changed; when bit 8 is set, the
            // instance is compared here as well.
            int parkingStateBits = $dirty & 0xe;
            boolean bl5 = (parkingStateBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(parkingState)) | $composer.changed(cartoColors) | $composer.changedInstance(theme) | $composer.changed(onSpotClickHolder);
            Object layerUpdater = $composer.rememberedValue();
            if (bl5 || layerUpdater == ComposeDefaults.EMPTY) {
                layerUpdater = new MapLayerUpdater(parkingState, cartoColors, theme, mapHolder, mapHolder3, onSpotClickHolder);
                $composer.updateRememberedValue(layerUpdater);
            }
            AppStrings.launchedEffectKeys(keys, (Lambda2) layerUpdater, $composer);
            // Animations count as disabled when the system animator scale is zero
            Object animatorScale = $composer.rememberedValue();
            if (animatorScale == ComposeDefaults.EMPTY) {
                // Animations count as disabled only when the global animator duration scale is
                // exactly 0; a missing setting reads as 1.0. The value is remembered, so it is
                // read once per composition lifetime.
                animatorScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                $composer.updateRememberedValue(animatorScale);
            }
            Boolean animationsDisabled = (Boolean) animatorScale;
            boolean animationsOff = animationsDisabled;
            org.maplibre.android.maps.Style style = (org.maplibre.android.maps.Style) mapHolder.getValue();
            Boolean followKey = followUser;
            Object followEffect = $composer.rememberedValue();
            // The follow lambda is rebuilt only when followUser's slot says it changed (0x100000
            // within 0x380000), or on first composition.
            if (($dirty & 0x380000) == 1048576 || followEffect == ComposeDefaults.EMPTY) {
                followEffect = new FollowUserEffect(followUser, animationsOff, mapHolder, null);
                $composer.updateRememberedValue(followEffect);
            }
            AppStrings.launchedEffectThreeKeys(style, followKey, animationsDisabled, (Lambda2) followEffect, $composer);
            // Count vehicles that have no position yet
            List vehicleList = parkingState.vehicles;
            int vehicleCount;
            // Counts the vehicles whose info has no position; for example, with three vehicles of
            // which one has a null position, vehicleCount is 1.
            if (vehicleList != null && vehicleList.isEmpty()) {
                vehicleCount = 0;
            } else {
                Iterator iterator = vehicleList.iterator();
                vehicleCount = 0;
                while (iterator.hasNext()) {
                    // The count is an int, so wrapping past Integer.MAX_VALUE turns negative and
                    // raises ArithmeticException instead of returning a wrong count.
                    if (((VehicleStatus) iterator.next()).entry.address == null && ++vehicleCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            org.maplibre.android.maps.Style style2 = (org.maplibre.android.maps.Style) mapHolder.getValue();
            Integer spotsKey = visibleSpotsCount.getIntValue();
            Integer vehicleKey = vehicleCount;
            // The count lambda is rebuilt when the missing-position count, parkingState or the
            // long-press holder changes; the effect itself is keyed on the style, the visible spot
            // count and the vehicle count.
            boolean bl6 = $composer.changedInt(vehicleCount) | (parkingStateBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(parkingState)) | $composer.changed(onLongPressHolder);
            Object countEffect = $composer.rememberedValue();
            if (bl6 || countEffect == ComposeDefaults.EMPTY) {
                countEffect = new VehicleCountEffect(vehicleCount, parkingState, mapHolder, mapHolder2, onLongPressHolder, null);
                $composer.updateRememberedValue(countEffect);
            }
            AppStrings.launchedEffectThreeKeys(style2, spotsKey, vehicleKey, (Lambda2) countEffect, $composer);
            boolean bl7 = $composer.changedInstance(mapView);
            Object factory = $composer.rememberedValue();
            if (bl7 || factory == ComposeDefaults.EMPTY) {
                // The factory hands the remembered view to the host, so the same view instance is
                // reused across recompositions.
                factory = new SharedFactoryLambda(mapView, (byte) 24);
                $composer.updateRememberedValue(factory);
            }
            // cameraPosition's slot (bits 22-24) shifted right by 18 lands at bits 4-6, the slot
            // for embedView's second argument, which is where cameraPosition is passed.
            MapViewHost.embedView((Container) factory, cameraPosition, null, $composer, $dirty >> 18 & 0x70);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // On restart, the lambda calls MapContent again with the same arguments and the
            // original $changed.
            restartScope.transform = new MapContentRestarter(parkingState, zoomConfig, modifier, vehicles, onMapTap, onLongPress, followUser, cameraPosition, onCameraMove, onSpotClick, onResetToDefault, $changed);
        }
    }

    public static final String toHexColor(long color) {
        // The packed color is converted to an ARGB int and its alpha byte is dropped, leaving six
        // uppercase hex digits; for example, if toArgb returns 0xFF336699, the result is
        // "#336699".
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorConversions.toArgb(color) & 0xffffff)}, 1));
    }

    /**
     * Writes marker styling onto the feature. strokeWidth is always 2, and the color becomes a
     * "#RRGGBB" string. weight is added only when it is non-null, so features without it have no
     * weight key at all rather than a default value.
     */
    public static final void setMarkerProperties(Feature feature, boolean prominent, boolean pulse, long color, int radius, double opacity, Double weight, int rank, double scale) {
        feature.addBooleanProperty("prominent", prominent);
        feature.addBooleanProperty("pulse", pulse);
        feature.addStringProperty("color", toHexColor(color));
        feature.addNumberProperty("radius", radius);
        feature.addNumberProperty("opacity", opacity);
        feature.addNumberProperty("rank", rank);
        feature.addNumberProperty("scale", scale);
        feature.addNumberProperty("strokeWidth", 2);
        if (weight != null) {
            feature.addNumberProperty("weight", weight.doubleValue());
        }
    }
}
