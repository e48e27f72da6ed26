/*
 * Asks the runtime's uploader to upload for a transport's context, after re-tagging that context
 * with the requested priority; meant for a worker thread.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.WorkerThread;

/**
 * Forces an upload for a transport's context with the given priority.
 */
public final class ForcedSender {

    @SuppressLint("DiscouragedApi")
    @WorkerThread
    public static void send(Transport<?> transport, Priority priority) {
        // Only TransportImpl exposes its context, so any other Transport is logged as a warning
        // and nothing is uploaded.
        if (transport instanceof TransportImpl) {
            TransportContext context =
                    ((TransportImpl<?>) transport).getTransportContext().withPriority(priority);
            TransportRuntime.getInstance().getUploader().upload(context, 1);
        } else {
            RuntimeLog.warn(
                    "ForcedSender",
                    "Expected instance of `TransportImpl`, got `%s`.",
                    transport);
        }
    }
}
