/*
 * Base dialog fragment that, on attach, takes config, resources, context, login service and login
 * manager through InjectionHolder. Between onStart and onStop it listens on the host activity for
 * config refresh, connectivity, login/logout and event-settings broadcasts, turning each into an
 * overridable hook. It also offers progress, toast, close and click-tracking helpers, and hides
 * the keyboard and dismisses any progress dialog on stop. onStart reads loginService, so the
 * injection in onAttach has to have run first.
 */
package jp.co.valvilio.android.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PatternMatcher;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.SystemUiUtils;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginService;

@Deprecated
public class BaseFragment extends DialogFragment {
    /**
     * This field and the other injected ones are set in onAttach and stay null until the fragment
     * is first attached.
     */
    public ConfigManager configManager;
    public Resources resources;
    /**
     * The injected context, which the toast helpers use instead of the host activity.
     */
    public Context context;
    public LoginService loginService;
    /**
     * True between onStart and onStop; isActive combines it with isAdded.
     */
    public boolean started;
    public ProgressDialog progressDialog;
    /**
     * True between onAttach (after injection) and onDetach.
     */
    public boolean attached;
    public IchibaInAppLoginManager loginManager;

    public static class ToastParams {

    }

    public ToastParams toastParams = null;
    /**
     * @return true while the fragment still has its view (results that arrive later are dropped)
     */
    public boolean isViewAvailable() {
        return getView() != null;
    }

    public boolean isUserVisible() {
        return isVisible() && getUserVisibleHint();
    }

    public void injectDependencies() {
        InjectionHolder.inject(SingletonComponentFactory.getAppComponent().injectBaseFragment(new InjectionHolder()), this);
    }

    @Override
    public void onAttach(Activity activity) {
        // attached becomes true only after the injected fields are in place.
        super.onAttach(activity);
        injectDependencies();
        attached = true;
    }

    public void hideKeyboard() {
        // hide soft keyboard
        SystemUiUtils.hideSoftInput(getActivity(), getActivity().getCurrentFocus(), false);
    }

    public boolean isResumedState() {
        return isResumed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every instance gets the Holo light dialog theme, which applies when the fragment is
        // shown as a dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any Throwable from the logger is swallowed so logging cannot break resume.
        try {
            Logger.releaseLogMessage("Fragment", getClass().getSimpleName());
        }
        catch (Throwable ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;

        // Receivers are registered on the host activity, and onStop unregisters each one on that
        // same activity.
        IntentFilter configRefreshFilter = new IntentFilter("BROADCAST_CONFIG_REFRESH");
        getActivity().registerReceiver(configRefreshReceiver, configRefreshFilter);

        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(connectivityReceiver, connectivityFilter);

        // The hook first gets the current login state, so a subclass learns it even when no
        // broadcast arrives while started.
        onLoginStateChanged(loginService.isLoggedIn());

        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("jp.co.valvilio.sdtd.user.APP_LOGIN");
        loginFilter.addAction("jp.co.valvilio.sdtd.user.APP_LOGOUT");
        loginFilter.addDataScheme("package");
        // Matches only intents with a package scheme and a data path beginning with the host's
        // package name; RECEIVER_NOT_EXPORTED keeps out other apps' broadcasts.
        loginFilter.addDataPath(getActivity().getPackageName(), PatternMatcher.PATTERN_PREFIX);
        ContextCompat.registerReceiver(getActivity(), loginReceiver, loginFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter eventSettingsFilter = new IntentFilter("event_setting_refreshed_kt");
        getActivity().registerReceiver(eventSettingsReceiver, eventSettingsFilter);
    }

    @Override
    public void onStop() {
        super.onStop();

        started = false;
        // The keyboard is hidden on every stop, using the activity's current focus.
        hideKeyboard();

        getActivity().unregisterReceiver(configRefreshReceiver);
        getActivity().unregisterReceiver(connectivityReceiver);
        getActivity().unregisterReceiver(loginReceiver);
        getActivity().unregisterReceiver(eventSettingsReceiver);

        // A dialog still showing is dismissed so it does not outlive the stopped fragment;
        // showProgressDialog creates a new one next time.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows or hides the host activity's progress while this fragment loads.
     */
    protected void setLoading(boolean loading) {
        // Does nothing when the host is not a BaseActivity; otherwise the host's rootView must
        // hold root_progress.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setProgressVisible(loading);
        }
    }

    /**
     * Shows a blocking progress dialog (the loading text when no message is given) until
     * dismissProgressDialog or onStop.
     */
    protected void showProgressDialog(String message) {
        // The dialog is reused while it exists and only its message changes; e.g. calling with
        // null and then "Saving" shows the loading text, then "Saving", in the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Taps outside the dialog do not close it.
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message != null ? message : getString(R.string.now_loading));
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected void showToast(int messageRes, int duration) {
        // Uses the injected context field, which is null until the first onAttach.
        Toast.makeText(context, messageRes, duration).show();
    }

    protected void showToastMessage(String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Closes this fragment when it is shown as a dialog; an embedded one is closed by its host.
     */
    protected void close() {
        // An embedded fragment (getShowsDialog false) is left as is; dismissAllowingStateLoss
        // still closes the dialog after the state has been saved.
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * @return true while the fragment is added and started, when its results may be shown
     */
    protected boolean isActive() {
        return isAdded() && started;
    }

    /**
     * @return the measurement page that this fragment's page views and clicks are reported under;
     * null for none
     */
    protected AppEffectPointEnum getAppEffectPoint() {
        return null;
    }

    /**
     * Reports a click on this fragment under the given measurement page.
     */
    protected void trackClick(AppEffectPointEnum point, AppEffectClickPointEnum clickPoint,
            String... params) {
        // A new AppMeasurementWrapper per call; the page passed in is reported, not the one from
        // getAppEffectPoint.
        AppMeasurementWrapper.create().trackClickPoint(point, clickPoint, params);
    }

    /**
     * @return the RAT page view of this fragment; null sends none
     */
    protected RatTrackerParam getRatTrackerParam() {
        return null;
    }

    /**
     * Empty hooks for subclasses; the receivers below call them on the main thread, and onStart
     * also calls onLoginStateChanged.
     */
    protected void onLoginStateChanged(boolean signedIn) {
    }

    public void onConfigRefreshed(IchibaAppInfo config) {
    }

    public void onNetworkStateChanged(boolean online) {
    }

    public void onEventSettingsRefreshed() {
    }

    public void onAccountChanged() {
    }

    public BroadcastReceiver configRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case "BROADCAST_CONFIG_REFRESH":
                    // Reports the config that configManager holds at delivery, not data carried by
                    // the intent.
                    onConfigRefreshed(configManager.getConfig());
                    break;
            }
        }
    };

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // network status has changed.  may have lost connectivity or switched between
                // wifi and 3G connection.
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // Availability is read from the context when the broadcast arrives.
                    onNetworkStateChanged(NetworkUtils.isNetworkAvailable(context));
                    break;
            }
        }
    };

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onAccountChanged runs before onLoginStateChanged on each login or logout broadcast;
            // APP_LOGOUT reports false.
            onAccountChanged();
            onLoginStateChanged("jp.co.valvilio.sdtd.user.APP_LOGIN".equals(intent.getAction()));
        }
    };

    public BroadcastReceiver eventSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case "event_setting_refreshed_kt":
                    onEventSettingsRefreshed();
                    break;
            }
        }
    };

    public static class InjectionHolder {
        @Inject
        public ConfigManager configManager;
        @Inject
        public Resources resources;
        @Inject
        public Context context;
        @Inject
        public LoginService loginService;
        @Inject
        public IchibaInAppLoginManager loginManager;

        public static void inject(InjectionHolder holder, BaseFragment instance) {
            holder.injectInto(instance);
        }

        public final void injectInto(BaseFragment baseFragment) {
            baseFragment.configManager = configManager;
            baseFragment.resources = resources;
            baseFragment.context = context;
            baseFragment.loginService = loginService;
            baseFragment.loginManager = loginManager;
        }
    }

}
