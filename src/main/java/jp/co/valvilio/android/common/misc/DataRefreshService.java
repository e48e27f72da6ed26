package jp.co.valvilio.android.common.misc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Base abstract {@link Service} to be inherited by refresh related service such as
 * {@link jp.co.valvilio.android.config.manager.ConfigRefreshService}
 */
public abstract class DataRefreshService extends Service {

    /**
     * Clients get a Binder that exposes no methods.
     */
    public final IBinder binder = new Binder();

    public Handler handler;
    public Runnable refreshRunnable;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Runs before getInitialDelay is called, so subclasses can inject what the delay
        // computation needs.
        onInit();

        // Tied to the main looper, so refreshData runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshData();
                // Rescheduled after refreshData returns, so the interval counts from the end of
                // each refresh.
                handler.postDelayed(this, getRefreshInterval());
            }
        };
        handler.postDelayed(refreshRunnable, getInitialDelay());
    }

    public void onInit() {
    }

    @Override
    public void onDestroy() {
        // Drops the pending run so no refresh fires after destruction.
        handler.removeCallbacks(refreshRunnable);
        handler = null;
    }

    /**
     * Returns the number of milliseconds to wait before refreshing data for the 1st time.
     *
     * @return Milliseconds to delay triggering 1st data refresh.
     */
    public abstract long getInitialDelay();

    /**
     * This method will be called to refresh data.
     */
    public abstract void refreshData();

    /**
     * Returns the number of milliseconds to wait before refreshing data again.
     *
     * @return Milliseconds between consecutive data refresh.
     */
    public abstract long getRefreshInterval();
}
