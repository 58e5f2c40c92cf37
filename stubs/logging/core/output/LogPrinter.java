// Stand-in for the logging library's LogPrinter: prints onto android.util.Log.
package logging.core.output;

import android.util.Log;

public class LogPrinter {

    private static final String TAG = "LogPrinter";

    public static void verbose(String content) {
        Log.v(TAG, content);
    }

    public static void debug(String tag, String content) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, content);
    }
}
