package unnamed

import android.app.Activity
import android.graphics.Rect

/** Current window bounds of an activity, read from its window metrics (API 30 and up). */
open class WindowMetricsHolder {
    open fun currentWindowBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds

    companion object {
        @JvmField
        val DEFAULT = WindowMetricsHolder()
    }
}

/**
 * Current window bounds before API 30: the decor view's visible frame in multi-window mode on
 * API 28 and 29, else the display size.
 */
class WindowDisplayHolder private constructor(private val sdk: Int) : WindowMetricsHolder() {
    override fun currentWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        if (sdk >= 28 && activity.isInMultiWindowMode) {
            activity.window.decorView.getWindowVisibleDisplayFrame(bounds)
            if (!bounds.isEmpty) return bounds
        }
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }

    companion object {
        @JvmField
        val API_29 = WindowDisplayHolder(29)

        @JvmField
        val API_28 = WindowDisplayHolder(28)

        @JvmField
        val BASE = WindowDisplayHolder(0)
    }
}
