/*
 * Writes error messages to the Android log.
 */
package unnamed;

import android.util.Log;

public final class PrintingLogger {
    private PrintingLogger() {
    }

    public static void error(String message) {
        Log.e("Hueco", message);
    }

    public static void log(String message) {
        Log.i("Hueco", message);
    }
}
