/*
 * Drives map camera gestures: the constructor wires an AndroidGesturesManager's detectors to handler
 * objects built with tuning values from resources. The rest of the class runs zoom animations and
 * reports when the camera has come to rest. animateZoom builds a 300 ms zoom animator through
 * createZoomAnimator and either starts it or queues it with scheduleAnimator, which delays it
 * behind a main-thread Handler. cancelAll empties that queue and stops running animators. It then
 * calls finishGestureIfIdle, which fires the camera idle event once isGestureIdle finds no enabled
 * gesture still in progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import app.hueco.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.gestures.AndroidGesturesManager;
import org.maplibre.android.gestures.MoveGestureDetector;
import org.maplibre.android.gestures.MultiFingerTapGestureDetector;
import org.maplibre.android.gestures.RotateGestureDetector;
import org.maplibre.android.gestures.ShoveGestureDetector;
import org.maplibre.android.gestures.StandardGestureDetector;
import org.maplibre.android.gestures.StandardScaleGestureDetector;
import org.maplibre.android.maps.AnnotationManager;
import org.maplibre.android.maps.CameraChangeDispatcher;
import org.maplibre.android.maps.MoveGestureListener;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.RotateGestureListener;
import org.maplibre.android.maps.ScaleGestureListener;
import org.maplibre.android.maps.ShoveGestureListener;
import org.maplibre.android.maps.StandardGestureListener;
import org.maplibre.android.maps.TapGestureListener;
import org.maplibre.android.maps.Transform;
import org.maplibre.android.maps.UiSettings;

public final class GestureAnimationController {
    public boolean isRunning;
    public final CameraChangeDispatcher cameraChangeDispatcher;
    public final UiSettings settings;
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates them, at
     * the cost of copying the list on every change.
     */
    public final CopyOnWriteArrayList moveListeners;
    public final CopyOnWriteArrayList scaleListeners;
    public final CopyOnWriteArrayList rotateListeners;
    public final CopyOnWriteArrayList shoveListeners;
    public final CopyOnWriteArrayList flingListeners;
    public final CopyOnWriteArrayList pitchListeners;
    public final CopyOnWriteArrayList tiltListeners;

    public final Projection transform;
    public AndroidGesturesManager gestureDetectors;
    public final Transform map;
    public final AnnotationManager uiSettings;
    public PointF focalPoint;
    public ValueAnimator zoomAnimator;
    public ValueAnimator panAnimator;
    /**
     * Animators queued by scheduleAnimator while they wait on animatorRunnable. cancelAll clears
     * them.
     */
    public final ArrayList pendingAnimators;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread whatever thread
     * schedules it.
     */
    public final Handler handler;
    public final TaggedRunnable animatorRunnable;

    public GestureAnimationController(Context context, Transform map, Projection transform,
                                      UiSettings settings, AnnotationManager uiSettings, CameraChangeDispatcher cameraChangeDispatcher) {
        this.moveListeners = new CopyOnWriteArrayList();
        this.scaleListeners = new CopyOnWriteArrayList();
        this.rotateListeners = new CopyOnWriteArrayList();
        this.shoveListeners = new CopyOnWriteArrayList();
        this.flingListeners = new CopyOnWriteArrayList();
        this.pitchListeners = new CopyOnWriteArrayList();
        this.tiltListeners = new CopyOnWriteArrayList();
        this.focalPoint = new PointF();
        this.pendingAnimators = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
        this.animatorRunnable = new TaggedRunnable(this, (byte) 5);
        this.uiSettings = uiSettings;
        this.map = map;
        this.transform = transform;
        this.settings = settings;
        this.cameraChangeDispatcher = cameraChangeDispatcher;
        // Detectors and their handlers are set up only with a non-null context. Otherwise
        // gestureDetectors stays null.
        if (context != null) {
            AndroidGesturesManager detectors = new AndroidGesturesManager(context);
            Integer[] dragMode = {3, 1};
            Integer[] scaleMode = {3, 2};
            Integer[] swipeMode = {1, 6};
            Set scaleSetting = new HashSet(Arrays.asList(dragMode));
            Set rotateSetting = new HashSet(Arrays.asList(scaleMode));
            Set swipeSetting = new HashSet(Arrays.asList(swipeMode));
            // The list is cleared first, so these three sets of detector codes replace whatever
            // groups the manager held before.
            List enabledSettings = Arrays.asList(new Set[]{scaleSetting, rotateSetting, swipeSetting});
            ArrayList settings2 = (ArrayList) detectors.exclusiveGroups;
            settings2.clear();
            settings2.addAll(enabledSettings);
            ((RotateGestureDetector) detectors.rotateDetector).angleThreshold = 3.0F;
            ((MoveGestureDetector) detectors.moveDetector).moveThreshold = ((MoveGestureDetector) detectors.moveDetector).context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);
            this.gestureDetectors = detectors;
            StandardGestureListener moveStartListener = new StandardGestureListener(this,
                    context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            MoveGestureListener tiltListener = new MoveGestureListener(this);
            ScaleGestureListener pitchListener = new ScaleGestureListener(this,
                    context.getResources().getDimension(R.dimen.maplibre_density_constant),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_speed),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_angled_scale_speed),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_velocity));
            RotateGestureListener scaleListener = new RotateGestureListener(this,
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating),
                    context.getResources().getDimension(R.dimen.maplibre_density_constant),
                    context.getResources().getDimension(R.dimen.maplibre_angular_velocity_multiplier),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_angular_velocity),
                    context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            ShoveGestureListener rotateListener = new ShoveGestureListener(this);
            TapGestureListener zoomListener = new TapGestureListener(this);
            // Six detectors each receive one of the handlers built above, all of which were given
            // this controller.
            AndroidGesturesManager d = this.gestureDetectors;
            ((StandardGestureDetector) d.standardDetector).listener = moveStartListener;
            ((MoveGestureDetector) d.moveDetector).listener = tiltListener;
            ((StandardScaleGestureDetector) d.scaleDetector).listener = pitchListener;
            ((RotateGestureDetector) d.rotateDetector).listener = scaleListener;
            ((ShoveGestureDetector) d.shoveDetector).listener = rotateListener;
            ((MultiFingerTapGestureDetector) d.tapDetector).listener = zoomListener;
        }
    }

    public final void cancelAll() {
        // Passing null removes every pending callback and message, so a queued animatorRunnable
        // cannot fire after the queue is cleared.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingAnimators.clear();
        ValueAnimator va = this.zoomAnimator;
        if (va != null && va.isStarted()) {
            va.cancel();
        }
        ValueAnimator va1 = this.panAnimator;
        if (va1 != null && va1.isStarted()) {
            va1.cancel();
        }
        // The idle check runs last, after animators stop, so the idle event can fire within the
        // same call.
        this.finishGestureIfIdle();
    }

    public final ValueAnimator createZoomAnimator(double d, double diff, PointF focal, long duration) {
        // Animates from d to d + diff, for example 12.0 to 13.0 for d 12.0 and diff 1.0. Both ends
        // are narrowed from double to float.
        ValueAnimator va = ValueAnimator.ofFloat((float) d, (float) (d + diff));
        va.setDuration(duration);
        // The decelerate interpolator puts most of the change early and slows toward the end
        // value.
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(new ZoomUpdateListener(this, focal));
        va.addListener(new TaggedAnimatorListener(this, (byte) 0));
        return va;
    }

    public final void finishGestureIfIdle() {
        if (this.isGestureIdle()) {
            // Fires only when no gesture is active, so cancelling animations during a live pinch
            // does not report the camera as idle.
            this.map.d();
            this.cameraChangeDispatcher.onCameraIdle();
        }
    }

    public final boolean isGestureIdle() {
        // A gesture counts as busy only if it is enabled in settings and its detector is in
        // progress. A disabled scroll with a move still in progress therefore reads as idle.
        // gestureDetectors must be non-null here.
        return (!this.settings.scrollGesturesEnabled || !((MoveGestureDetector) this.gestureDetectors.moveDetector).inProgress) &&
               (!this.settings.zoomGesturesEnabled || !((StandardScaleGestureDetector) this.gestureDetectors.scaleDetector).inProgress) &&
               (!this.settings.rotateGesturesEnabled || !((RotateGestureDetector) this.gestureDetectors.rotateDetector).inProgress) &&
               (!this.settings.tiltGesturesEnabled || !((ShoveGestureDetector) this.gestureDetectors.shoveDetector).inProgress);
    }

    public final void scheduleAnimator(ValueAnimator va) {
        this.pendingAnimators.add(va);
        // Each call restarts the 150 ms timer and keeps earlier animators in the list. Rapid calls
        // therefore lead to one run of the runnable, 150 ms after the last call, with all queued
        // animators still listed.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.animatorRunnable, 150L);
    }

    public final void animateZoom(boolean zoomIn, PointF focal, boolean immediate) {
        ValueAnimator va = this.zoomAnimator;
        // A started zoom animator is cancelled before its field is overwritten. One still waiting
        // in the pending list is not touched.
        if (va != null && va.isStarted()) {
            va.cancel();
        }
        // Each call zooms by exactly one level, in or out, over 300 ms, starting from the value
        // map.c() returns.
        double delta = zoomIn ? 1.0 : -1.0;
        ValueAnimator newAnimator = this.createZoomAnimator(this.map.c(), delta, focal, 300L);
        this.zoomAnimator = newAnimator;
        if (immediate) {
            newAnimator.start();
        } else {
            this.scheduleAnimator(newAnimator);
        }
    }
}
