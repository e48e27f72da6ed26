package jp.co.valvilio.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;

/**
 * Shows a blocking progress dialog while app info loads, then reports the outcome to the target
 * fragment or the host activity.
 */
public class ConfigLoadFragment extends BaseFragment {

    /**
     * Starts as an empty cancelable so onStop can cancel safely even if no load was started.
     */
    Async.Cancelable loadCancelable = Async.completed();

    ConfigLoadListener listener;

    /**
     * Lifecycle callback when the fragment is attached to an activity. Checks that listener is
     * a ConfigLoadListener.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A target fragment that implements the listener takes precedence over the activity.
        if (this.getTargetFragment() instanceof ConfigLoadListener) {
            this.listener = (ConfigLoadListener) this.getTargetFragment();
        } else if (activity instanceof ConfigLoadListener) {
            this.listener = (ConfigLoadListener) activity;
        }
        // Fails at attach time rather than with a null listener once loading finishes.
        if (this.listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName() + " does not implement " + ConfigLoadListener.class.getCanonicalName());
        }
    }

    /**
     * Lifecycle callback when the fragment is being created. Display a plain progress dialog
     * that cannot be cancelled.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.home_ranking_loading));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Lifecycle callback when the fragment is visible to the user. Start the load process.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public void onStart() {
        super.onStart();
        // A fresh load starts on every onStart and is cancelled in onStop, so each visible period
        // runs its own load.
        loadCancelable = Async.task(ConfigLoadFragment$$Lambda$1.create(this))
                .listener(ConfigLoadFragment$$Lambda$2.create(this))
                .errorListener(ConfigLoadFragment$$Lambda$3.create(this))
                .start();
    }

    IchibaAppInfo loadAppInfo() throws Exception {
        return configManager.fetchConfig();
    }

    void onConfigLoaded(IchibaAppInfo defaultSite) {
        // The dialog is dismissed before the listener runs, on both the success and the error
        // path.
        dismissProgress();
        listener.onConfigLoadSuccess(defaultSite);
    }

    /**
     * This fragment is the progress dialog: it goes away once the config has loaded or failed.
     */
    void dismissProgress() {
        dismissAllowingStateLoss();
    }

    void onConfigError(Exception error) {
        dismissProgress();
        listener.onConfigLoadError(error);
    }

    @Override
    public void onStop() {
        super.onStop();
        loadCancelable.cancel();
    }

    /**
     * Listener for config load status.
     */
    public interface ConfigLoadListener {

        /**
         * Config load was successful.
         */
        void onConfigLoadSuccess(IchibaAppInfo defaultSite);

        /**
         * Config load failed, with exception.
         */
        void onConfigLoadError(Exception error);
    }
}
