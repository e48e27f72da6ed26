/*
 * Implements VersionTracker by batching newly seen module versions and posting them after a quiet
 * period. track builds an AppModuleInfo and, if preferences do not record it and it is not already
 * pending, adds it to pendingModules and restarts a 30-second timer on a single-thread scheduler.
 * When the timer fires, flushTask sends the pending entries that are still unrecorded in one
 * blocking request, and marks them in preferences only on success. pendingModules is accessed only
 * under the instance lock, while the network wait runs outside it.
 */
package jp.co.valvilio.sdtd.versiontracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * {@link VersionTracker} implementation
 */
/*package*/ class VersionTrackerImpl extends VersionTracker {
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> scheduledFuture;
    private Context context;
    private SharedPreferences prefs;
    private RequestQueue requestQueue;
    private String endpoint;
    private Set<AppModuleInfo> pendingModules;

    public VersionTrackerImpl(Context context) {
        // Holding the application context keeps the caller's Activity from being retained by this
        // long-lived tracker.
        this.context = context.getApplicationContext();
        endpoint = "http://versiontracker.example/api/ping";

        pendingModules = new HashSet<>();

        executor = Executors.newSingleThreadScheduledExecutor();

        prefs = this.context.getSharedPreferences("rmsdk-versiontracker", Context.MODE_PRIVATE);
        // No cache and a single network thread; the queue starts here so requests flushTask adds
        // later get processed.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1);
        requestQueue.start();
    }

    @Override
    public synchronized void track(Module module, String version) {
        final String packageVersion = Util.getPackageVersion(context);
        final AppModuleInfo app = new AppModuleInfo(module.getUid(), version, packageVersion);

        if (addIfNew(app)) {
            // A newly added UID, reset timer
            if (scheduledFuture != null) {
                // By passing false we don't interrupt currently running task
                scheduledFuture.cancel(false);
            }

            // Each new entry moves the send to 30 s after the latest addition, e.g. entries added
            // at t=0 and t=20 s go out together near t=50 s; calls for known entries leave the
            // timer alone.
            scheduledFuture = executor.schedule(flushTask, 30, TimeUnit.SECONDS);
        }
    }

    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            final List<AppModuleInfo> apps = getUntrackedModules();

            if (!apps.isEmpty()) {
                Log.d("VersionTracker", String.format(Locale.ENGLISH, "Send version tracker request, apps=%s", apps));
                final RequestFuture<Void> future = RequestFuture.newFuture();

                // Passing the future as both listeners lets the scheduler thread block on get()
                // until Volley reports success or error.
                final VersionTrackRequest request = (new VersionTrackRequest.Builder(context, endpoint, apps))
                        .build(future, future);
                request
                        .setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F))
                        .setPriority(Request.Priority.LOW)
                        .queue(requestQueue);

                try {
                    // Blocks the single scheduler thread, so a timer rescheduled meanwhile runs
                    // only after this send finishes.
                    future.get();
                    Log.d("VersionTracker", "Tracking successful");
                    // Record each app as tracked only when succeeded
                    for (AppModuleInfo app : apps) {
                        markTracked(app);
                    }
                } catch (Exception e) {
                    // Nothing is marked on failure, so these entries stay unrecorded and are sent
                    // again at the next scheduled flush.
                    Log.e("VersionTracker", "Tracking failed: " + e.toString());
                }
            }
        }
    };

    private synchronized boolean addIfNew(AppModuleInfo app) {
        // Checking both preferences and the pending set makes repeat track calls for the same
        // entry no-ops.
        final boolean result = !isTracked(app) && !pendingModules.contains(app);
        if (result) {
            pendingModules.add(app);
        }

        return result;
    }

    private synchronized List<AppModuleInfo> getUntrackedModules() {
        final List<AppModuleInfo> result = new ArrayList<>();

        // Entries are never removed from pendingModules, so recorded ones are filtered out here on
        // each flush.
        for (AppModuleInfo app : pendingModules) {
            if (!isTracked(app)) {
                result.add(app);
            }
        }

        return result;
    }

    private boolean isTracked(AppModuleInfo app) {
        // Only the key's presence matters; the stored true value is never read.
        return prefs.contains(app.toString());
    }

    private void markTracked(AppModuleInfo app) {
        prefs.edit().putBoolean(app.toString(), true).apply();
    }
}
