/*
 * Forwards to android.os.Trace; each beginSection needs a matching endSection on that thread.
 */
package unnamed;

import android.os.Trace;

public final class TraceHelper {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
