// Stands in for MapLibre Android's camera change dispatcher (the map SDK is an AAR, not usable here): tells
// its idle listeners when the camera has come to rest.
package org.maplibre.android.maps;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraChangeDispatcher {
    private final CopyOnWriteArrayList<Runnable> idleListeners = new CopyOnWriteArrayList<>();

    public void addOnCameraIdleListener(Runnable listener) {
        idleListeners.add(listener);
    }

    public void onCameraIdle() {
        for (Runnable listener : idleListeners) {
            listener.run();
        }
    }
}
