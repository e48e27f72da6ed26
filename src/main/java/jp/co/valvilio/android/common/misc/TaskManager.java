/*
 * Tracks async tasks grouped by the lifecycle state they were registered under, together with the
 * current state. Moving to a state cancels every still-reachable task of each later state, with
 * interruption, and empties those lists. Weak references let collected tasks drop out.
 */
package jp.co.valvilio.android.common.misc;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManager {

    public enum LifeCycle {
        NON_EXISTANT,
        CREATED,
        STARTED,
        RESUMED,
    }

    public Map<LifeCycle, List<WeakReference<AsyncTask<?, ?, ?>>>> asyncTasksByLifeCycle = new HashMap<>();

    public LifeCycle lifeCycle = LifeCycle.NON_EXISTANT;

    public synchronized void setLifeCycle(LifeCycle lifeCycle) {
        // A null state is ignored, and the current state is kept.
        if (lifeCycle == null) {
            return;
        }

        this.lifeCycle = lifeCycle;

        // 現在より後のライフサイクルに登録されたタスクをキャンセルする
        for (LifeCycle lifeCycleEntry : LifeCycle.values()) {
            // For example, going to CREATED cancels STARTED and RESUMED tasks and keeps the
            // CREATED ones. Going to NON_EXISTANT cancels every other group.
            if (this.lifeCycle.ordinal() < lifeCycleEntry.ordinal()) {
                if (asyncTasksByLifeCycle.containsKey(lifeCycleEntry)) {
                    for (WeakReference<AsyncTask<?, ?, ?>> asyncTaskRef : asyncTasksByLifeCycle.get(lifeCycleEntry)) {
                        AsyncTask<?, ?, ?> asyncTask = asyncTaskRef.get();
                        if (asyncTask != null) {
                            asyncTask.cancel(true);
                        }
                    }
                    asyncTasksByLifeCycle.get(lifeCycleEntry).clear();
                }
            }
        }
    }
}
