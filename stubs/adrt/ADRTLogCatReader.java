package adrt;

import android.content.Context;

/**
 * Stand-in for the on-device logcat bridge of the IDE the app was written in. That host is not
 * available here, so the call only accepts the context and the IDE's package name and does
 * nothing with them; the app's logging goes to the normal system log.
 */
public class ADRTLogCatReader {

    public static void onContext(Context context, String idePackage) {
    }
}
