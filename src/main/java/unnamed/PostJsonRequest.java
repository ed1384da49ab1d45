/*
 * Runs one of four coroutine bodies chosen by the kind byte, and the four object slots first,
 * second, third and result hold different values for each kind. Kind 0 hands a style URL to the
 * object held in one MapHolder. Kind 1 turns a parking state into a GeoJSON FeatureCollection of
 * vehicle markers filtered to the viewport. Kind 2 launches a sync refresh and queues a one-time
 * camera move, and kind 3 POSTs a JSON payload to the backend and parses the JSON reply. invoke
 * calls create to copy the captured values into a fresh instance, then runs invokeSuspend on that
 * instance.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

public final class PostJsonRequest extends ContinuationBase implements Lambda2 {
    /**
     * Selects the body: 0 is the style load, 1 the marker features, 2 the sync start, and any
     * other value the HTTP POST. The two typed constructors set 2 and 3 directly, and create
     * passes 0 and 1 through the general constructor.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because kind 2 receives its coroutine scope here only in create, after
     * construction. Kind 3 keeps the endpoint path here, kind 0 the style URL and kind 1 the
     * parking state.
     */
    public Object result;

    public PostJsonRequest(AuthClient client, String endpointPath, String accessToken, JSONObject payload, Continuation continuation) {
        super(2, continuation);
        // Kind 3 keeps the endpoint path in result and the payload in third, and create reads them
        // back from the same slots.
        this.kind = (byte) 3;
        this.first = client;
        this.result = endpointPath;
        this.second = accessToken;
        this.third = payload;
    }

    public PostJsonRequest(SyncViewModel viewModel, SettingsSnapshot settings, SpotInfo spot, Continuation continuation) {
        super(2, continuation);
        // result stays null here; create fills it with the coroutine scope before invokeSuspend
        // reads it.
        this.kind = (byte) 2;
        this.first = viewModel;
        this.second = settings;
        this.third = spot;
    }

    public PostJsonRequest(Object result, Object first, Object second, Object third, Continuation continuation, byte kind) {
        // General form used by create for kinds 0 and 1, where every slot, including result, is
        // given up front.
        super(2, continuation);
        this.kind = kind;
        this.result = result;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the coroutine scope and obj2 to the continuation. Kinds 0 and 2 drop
        // invokeSuspend's return value and answer Unit. Kinds 1 and 3 return it, so callers
        // receive the FeatureCollection or the parsed JSONObject.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((PostJsonRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((PostJsonRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                ((PostJsonRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                return ((PostJsonRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call builds a new instance with the same captured values. Only kind 2 keeps the
        // receiver obj, storing it in result; the other kinds ignore it.
        byte b = this.kind;
        Object obj2 = this.result;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.third;
        switch (b) {
            case 0:
                return new PostJsonRequest((String) obj2, (MapHolder) obj4, (MapHolder) obj3, (Context) obj5, continuation, (byte) 0);
            case 1:
                return new PostJsonRequest((ParkingStateResult) obj2, (MapColors) obj4, (MarkerStyle) obj3, (Viewport) obj5, continuation, (byte) 1);
            case 2:
                PostJsonRequest postJsonRequest = new PostJsonRequest((SyncViewModel) obj4, (SettingsSnapshot) obj3, (SpotInfo) obj5, continuation);
                postJsonRequest.result = obj;
                return postJsonRequest;
            default:
                return new PostJsonRequest((AuthClient) obj4, (String) obj2, (String) obj3, (JSONObject) obj5, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Object obj3 = this.result;
            Unit unit = Unit.INSTANCE;
            Object obj4 = this.third;
            Object obj5 = this.second;
            Object obj6 = this.first;
            switch (b) {
                case 0: {
                    MapHolder mapHolder = (MapHolder) obj5;
                    // Each branch passes the resume value to throwOnFailure before doing any work.
                    ResultChecker.throwOnFailure(obj);
                    org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) ((MapHolder) obj6).getValue();
                    // When the first holder is empty nothing happens, and the second holder keeps
                    // its value.
                    if (map != null) {
                        // The second holder is cleared before the new style is passed on, and the
                        // loader receives that same holder together with the context.
                        mapHolder.setValue(null);
                        org.maplibre.android.maps.Style.Builder styleWrapper = new org.maplibre.android.maps.Style.Builder();
                        styleWrapper.url = (String) obj3;
                        map.g(styleWrapper, new MapStyleLoader((Context) obj4, mapHolder));
                    }
                    return unit;
                }
                case 1: {
                    ResultChecker.throwOnFailure(obj);
                    ParkingStateResult parkingStateResult = (ParkingStateResult) obj3;
                    MapColors mapColors = (MapColors) obj6;
                    MarkerStyle markerStyle = (MarkerStyle) obj5;
                    Viewport viewport = (Viewport) obj4;
                    // The first pass keeps only the vehicles worth drawing. Entries with the
                    // active status are always dropped, and viewport filtering applies only when a
                    // viewport is given.
                    Iterable iterable = parkingStateResult.vehicles;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj7 : iterable) {
                        VehicleStatus vehicleStatus = (VehicleStatus) obj7;
                        if (vehicleStatus.status.equals(ActiveParkingStatus.INSTANCE)) {
                            continue;
                        }
                        if (viewport != null) {
                            VehicleEntry vehicleEntry = vehicleStatus.entry;
                            double lat = vehicleEntry.lat;
                            double lng = vehicleEntry.lng;
                            // Bounds are inclusive on all four sides. The negated comparisons also
                            // drop a NaN coordinate, because every comparison with NaN is false.
                            if (!(lat <= viewport.north) || !(viewport.south <= lat)) {
                                continue;
                            }
                            if (!(lng <= viewport.east) || !(viewport.west <= lng)) {
                                continue;
                            }
                            // Below zoom 15 only timed parkings ending within the hour are shown.
                            if (!(viewport.zoom >= 15.0)) {
                                ParkingStatus parkingStatus = vehicleStatus.status;
                                TimedParkingStatus timedParkingStatus = parkingStatus instanceof TimedParkingStatus ? (TimedParkingStatus) parkingStatus : null;
                                // A status that is not timed is skipped, and so is one with
                                // 3600000 ms or more remaining. 3599999 ms is kept.
                                if (timedParkingStatus == null || timedParkingStatus.remainingMillis >= 3600000L) {
                                    continue;
                                }
                            }
                        }
                        arrayList.add(obj7);
                    }
                    // The second pass turns each kept vehicle into one Feature, keeping the
                    // filtered order.
                    ArrayList<Feature> arrayList2 = new ArrayList<>(ListUtils.sizeOrDefault(arrayList, 10));
                    for (Object obj8 : arrayList) {
                        VehicleStatus vehicleStatus2 = (VehicleStatus) obj8;
                        VehicleEntry vehicleEntry2 = vehicleStatus2.entry;
                        boolean selected = vehicleStatus2.selected;
                        ParkingStatus parkingStatus2 = vehicleStatus2.status;
                        // GeoJSON points take longitude first, so lng is passed before lat.
                        Feature fromGeometry = Feature.fromGeometry(Point.fromLngLat(vehicleEntry2.lng, vehicleEntry2.lat));
                        fromGeometry.addNumberProperty("id", vehicleStatus2.entry.id);
                        fromGeometry.addStringProperty("stroke", MapScreenKt.toHexColor(mapColors.strokeColor));
                        // halo reuses the stroke color. stroke itself may be overwritten below for
                        // a selected expired vehicle.
                        fromGeometry.addStringProperty("halo", MapScreenKt.toHexColor(mapColors.strokeColor));
                        fromGeometry.addStringProperty("labelColor", MapScreenKt.toHexColor(mapColors.labelColor));
                        if (parkingStatus2 instanceof TimedParkingStatus) {
                            // Integer division floors to whole minutes. For example, 719999 ms
                            // gives 11, which lands in the under-15 tier, and 59999 ms gives 0.
                            long minutesLeft = ((TimedParkingStatus) parkingStatus2).remainingMillis / 60000L;
                            // The four tiers pass smaller numbers as time left grows, from 10 and
                            // 1.0 under 5 minutes down to 5 and 0.3 at an hour or more. Only the
                            // first tier passes true as its third argument.
                            if (minutesLeft < 5) {
                                MapScreenKt.setMarkerProperties(fromGeometry, true, true, markerStyle.activeColor, 10, 1.0d, 1.0d, 4, 1.0d);
                            } else if (minutesLeft < 15) {
                                MapScreenKt.setMarkerProperties(fromGeometry, true, false, markerStyle.activeColor, 8, 0.9d, 0.6d, 3, 1.0d);
                            } else if (minutesLeft < 60) {
                                MapScreenKt.setMarkerProperties(fromGeometry, true, false, markerStyle.activeColor, 6, 0.55d, 0.25d, 2, 1.0d);
                            } else {
                                MapScreenKt.setMarkerProperties(fromGeometry, true, false, markerStyle.activeColor, 5, 0.3d, null, 1, 1.0d);
                            }
                            // A vehicle in the hour-or-more tier gets no label and no age
                            // property.
                            if (minutesLeft < 60) {
                                int minutes = (int) minutesLeft;
                                // Zero minutes shows ahora, and so does a negative count when
                                // remainingMillis is below zero. Otherwise, for example, 12 shows
                                // 12 min.
                                fromGeometry.addStringProperty("label", minutes < 1 ? "ahora" : minutes + " min");
                                fromGeometry.addNumberProperty("age", minutesLeft);
                            }
                        } else if (parkingStatus2 instanceof ExpiredParkingStatus) {
                            // Expired markers depend only on the selected flag, and they never get
                            // a label.
                            if (selected) {
                                MapScreenKt.setMarkerProperties(fromGeometry, true, false, markerStyle.expiredColor, 8, 1.0d, null, 0, 1.0d);
                            } else {
                                MapScreenKt.setMarkerProperties(fromGeometry, false, false, markerStyle.expiredColor, 0, 0.6d, null, 0, 1.2d);
                            }
                        } else if (!parkingStatus2.equals(ActiveParkingStatus.INSTANCE)) {
                            Checks.throwNoWhenBranch();
                            return null;
                        }
                        // Runs after the marker properties, so a selected expired vehicle ends up
                        // with labelColor as its stroke and a width of 3.
                        if (selected && (parkingStatus2 instanceof ExpiredParkingStatus)) {
                            fromGeometry.addStringProperty("stroke", MapScreenKt.toHexColor(mapColors.labelColor));
                            fromGeometry.addNumberProperty("strokeWidth", 3);
                        }
                        arrayList2.add(fromGeometry);
                    }
                    return FeatureCollection.fromFeatures(arrayList2);
                }
                case 2: {
                    CoroutineScope coroutineScope = (CoroutineScope) obj3;
                    ResultChecker.throwOnFailure(obj);
                    SyncViewModel syncViewModel = (SyncViewModel) obj6;
                    SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj5;
                    SpotInfo spotInfo = (SpotInfo) obj4;
                    // The refresh coroutine is handed to launch$default with the receiver scope
                    // and the three captured values before the camera step runs.
                    wt0.y(coroutineScope, null, new SyncRefreshCoroutine(syncViewModel, settingsSnapshot, spotInfo, null, (byte) 19), 1);
                    GeoPoint geoPoint = syncViewModel.startPoint;
                    if (geoPoint != null) {
                        syncViewModel.mockChannel.trySend(new MoveCameraAction(geoPoint.lat, geoPoint.lng));
                    }
                    // Cleared even when it was already null, so a start point drives at most one
                    // camera move.
                    syncViewModel.startPoint = null;
                    return unit;
                }
                default: {
                    ResultChecker.throwOnFailure(obj);
                    // Strip trailing '/' characters from the base URL.
                    char[] chars = {'/'};
                    // Starting at the last index, the loop walks back while the character is '/'
                    // and keeps everything up to and including the first other character.
                    String base = BackendConfig.url("https://parking-backend-projects.example");
                    int length = base.length() - 1;
                    CharSequence trimmed;
                    while (true) {
                        int previous = length - 1;
                        char c = base.charAt(length);
                        int length2 = 0;
                        while (true) {
                            // With a one-element set, length2 becomes -1 when the character is not
                            // '/' and stays 0 when it is.
                            if (length2 >= 1) {
                                length2 = -1;
                                break;
                            }
                            if (c == chars[length2]) {
                                break;
                            }
                            length2++;
                        }
                        if (length2 < 0) {
                            trimmed = base.subSequence(0, length + 1);
                            break;
                        }
                        // A string made only of slashes falls through to an empty base.
                        if (previous < 0) {
                            trimmed = "";
                            break;
                        }
                        length = previous;
                    }
                    // The endpoint path from result is appended as it is, so any separating slash
                    // must come from the path.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(trimmed.toString() + (String) this.result).openConnection();
                    String accessToken = (String) this.second;
                    httpURLConnection.setRequestMethod("POST");
                    // 15000 ms bounds both connecting and each read. A timeout surfaces as an
                    // IOException and is reported by the connection-error handler below.
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setReadTimeout(15000);
                    // HttpURLConnection refuses getOutputStream unless output is enabled first.
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("apikey", BackendConfig.key("YOUR_PUBLISHABLE_API_KEY"));
                    // Without an access token, the request carries only the apikey header.
                    if (accessToken != null) {
                        httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
                    }
                    try {
                        try {
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            JSONObject payload = (JSONObject) this.third;
                            Charset charset;
                            // The payload is serialized with toString and written as UTF-8 bytes.
                            // If the write fails, the stream is closed through closeFinally and
                            // the original error is rethrown.
                            try {
                                String json = payload.toString();
                                charset = kotlin.text.Charsets.UTF_8;
                                byte[] bytes = json.getBytes(charset);
                                outputStream.write(bytes);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(outputStream, e);
                                throw e;
                            }
                            // Closing the output stream finishes the request body before the
                            // response code is read.
                            outputStream.close();
                            int responseCode = httpURLConnection.getResponseCode();
                            InputStream inputStream;
                            // Only a 2xx code uses the normal stream. Any other code reads the
                            // error stream, which can be null when the server sends no body.
                            if (200 <= responseCode && responseCode < 300) {
                                inputStream = httpURLConnection.getInputStream();
                            } else {
                                inputStream = httpURLConnection.getErrorStream();
                            }
                            String body;
                            if (inputStream == null) {
                                body = null;
                            } else {
                                // The same UTF-8 charset decodes the reply, read in chunks of 8192
                                // chars until read returns -1.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                                try {
                                    StringWriter writer = new StringWriter();
                                    char[] buffer = new char[8192];
                                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                        writer.write(buffer, 0, read);
                                    }
                                    body = writer.toString();
                                } catch (Throwable e) {
                                    kotlin.io.CloseableKt.closeFinally(reader, e);
                                    throw e;
                                }
                                reader.close();
                            }
                            // A missing stream becomes an empty body, so errorMessage and the
                            // blank check never see null.
                            if (body == null) {
                                body = "";
                            }
                            // Checked after the body is read, so the error message can include the
                            // server's reply. For example, a 401 with body B becomes an
                            // AuthException built from errorMessage(401, B), with third argument
                            // 2.
                            if (200 > responseCode || responseCode >= 300) {
                                throw new AuthException(AuthClient.errorMessage(responseCode, body), null, 2);
                            }
                            // A blank 2xx reply, such as a 204, yields an empty JSONObject.
                            // Malformed JSON throws from the JSONObject constructor, which is not
                            // an IOException and so is not caught by the handler below.
                            return ConfigValidator.isBlank(body) ? new JSONObject() : new JSONObject(body);
                        } catch (IOException e) {
                            throw new AuthException("No se ha podido conectar. Revisa tu conexi\u00f3n e int\u00e9ntalo de nuevo.", e, 4);
                        }
                    } finally {
                        // Runs on every exit, whether the call succeeds or fails.
                        httpURLConnection.disconnect();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so the same throwable object is thrown even when it
        // is a checked exception. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
