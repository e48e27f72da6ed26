/*
 * Returns a new Timer on each call; no instance is shared between callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.util.Timer;

/**
 * タイマーを提供.
 */
public class TimerFactory {
    /**
     * タイマー作成.
     */
    @NonNull
    public Timer createTimer() {
        return new Timer();
    }
}
