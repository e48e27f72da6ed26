package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * MUTABLE_FLAG is 0 below API 31, so OR-ing it into the flags passed to createBroadcast leaves
 * them unchanged there.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag below
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    // The broadcast uses the given request code.
    public static PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
