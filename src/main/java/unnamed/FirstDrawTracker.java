/*
 * Waits for the first frame drawn by any tracked activity's window and reports it once to
 * StartupTracer. Each activity passed to onActivityReady gets a draw listener on its decor view,
 * unless a draw was already seen or the activity is already tracked. The first draw posts a task
 * that records the event, sets drawn, removes that listener and clears the tracked set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class FirstDrawTracker implements ActivityCallback {
    /**
     * The set is backed by a WeakHashMap, so it alone does not keep an activity reachable, and add
     * returning false filters out repeat calls for the same activity.
     */
    public final Set activities = Collections.newSetFromMap(new WeakHashMap());
    public volatile boolean drawn;

    public static void removeDrawListener(final View view, final ViewTreeObserver.OnDrawListener onDrawListener) {
        view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    }

    @Override
    public void onActivityReady(final Activity activity) {
        if (this.drawn || !this.activities.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener onDrawListener = this;
                // Listener removal and cleanup run in the posted task, not inside the draw
                // callback itself.
                Pools2.post(new Runnable() {
                    @Override
                    public void run() {
                        StartupTracer.getInstance().onFirstDraw();
                        FirstDrawTracker.this.drawn = true;
                        FirstDrawTracker.removeDrawListener(decorView, (ViewTreeObserver.OnDrawListener) onDrawListener);
                        FirstDrawTracker.this.activities.clear();
                    }
                });
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(drawListener);
    }
}
