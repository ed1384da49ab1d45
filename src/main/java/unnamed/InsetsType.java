/*
 * Defines one bit per inset kind and translates a mask of those bits into the matching Android
 * WindowInsets.Type mask, bit by bit.
 */
package unnamed;

import android.view.WindowInsets;

/** Inset type bits and their platform WindowInsets.Type equivalents. */
public final class InsetsType {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 2;
    public static final int CAPTION_BAR = 4;
    public static final int IME = 8;
    public static final int SYSTEM_GESTURES = 16;
    public static final int MANDATORY_SYSTEM_GESTURES = 32;
    public static final int TAPPABLE_ELEMENT = 64;
    public static final int DISPLAY_CUTOUT = 128;

    /**
     * Example: a mask of 9 (STATUS_BARS | IME) gives statusBars() | ime(), and a mask of 0 gives
     * 0.
     */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        // The loop tests each power of two from 1 to 256. Bit 256 has no case and higher bits are
        // never tested, so neither adds anything to the result.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                case NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                case CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                case IME: result |= WindowInsets.Type.ime(); break;
                case SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                case MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                case DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }
}
