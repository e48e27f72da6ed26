/*
 * Listener for logged events, annotated to be invoked on a worker thread.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface WorkerEventListener {
    @WorkerThread
    void onEventLogged(String origin, String name, Bundle params, long timestamp);
}
