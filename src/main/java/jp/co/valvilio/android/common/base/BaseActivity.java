/*
 * Builds each screen's frame: a root view holding a toolbar container, a divider, a content
 * container and a progress view, into which setContentView places the screen's own layout.
 * onCreate injects the config and login managers through InjectionHolder before super.onCreate,
 * then runs initView, which by default builds the frame via setupToolbar; setContentView relies on
 * that frame existing. Between onStart and onStop it listens for config refresh, login/logout and
 * connectivity broadcasts and turns them into overridable hooks, while holding the refresh
 * schedulers. Each lifecycle callback also pushes the current stage into taskManager.
 */
package jp.co.valvilio.android.common.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PatternMatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.menu.MenuIcon;
import jp.co.valvilio.android.common.misc.TaskManager;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshScheduler;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshScheduler;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshScheduler;
import jp.co.valvilio.ichiba.logger.Logger;

public abstract class BaseActivity extends RxAppCompatActivity implements LifecycleOwner {
    /**
     * Set by injectDependencies before super.onCreate; the config refresh receiver reads the
     * config from it.
     */
    public ConfigManager configManager;
    public IchibaInAppLoginManager loginManager;
    /**
     * True between onStart and onStop; isStarted reports it.
     */
    public boolean started;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Set by setupToolbar, or by a screen's own initView; setMenuIconsVisible, setProgressVisible
     * and setContentView look views up in it.
     */
    public View rootView;
    /**
     * Where setContentView adds the screen's layout; when it stays null, setContentView shows the
     * given view directly with no frame.
     */
    public FrameLayout contentContainer;
    public FrameLayout toolbarContainer;
    public View toolbarDivider;
    /**
     * Dismissed and cleared in onDestroy when a screen has set one.
     */
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    /**
     * Receives the stage at each callback: CREATED after onCreate and onStop, STARTED after
     * onStart and onPause, RESUMED after onResume, NON_EXISTANT after onDestroy.
     */
    public final TaskManager taskManager = new TaskManager();

    /**
     * Inflated without a parent; setupToolbar looks up toolbar_container, content_container and
     * toolbar_divider in whatever view this returns.
     */
    public View createRootView() {
        return getLayoutInflater().inflate(R.layout.app_root_view_layout, null);
    }

    public Toolbar createToolbar() {
        return (Toolbar) getLayoutInflater().inflate(R.layout.app_toolbar_layout, null);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views inflated
        // through this activity's context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void injectDependencies() {
        // Builds a fresh InjectionHolder, has the app component fill its fields, then copies its
        // two managers onto this activity.
        InjectionHolder.inject(SingletonComponentFactory.getAppComponent().injectBaseActivity(new InjectionHolder()), this);
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public Uri getReferrer() {
        return super.getReferrer();
    }

    /**
     * When true, setContentView does not add the given view into contentContainer and shows the
     * frame as the subclass arranged it.
     */
    public boolean hasCustomLayout() {
        return false;
    }

    public void setMenuIconsVisible(MenuIcon.MenuIconType... icons) {
        // Every MenuIconType whose view exists in rootView is shown if listed here and set to GONE
        // otherwise; e.g. calling with no arguments hides all of them.
        List<MenuIcon.MenuIconType> visibleIcons = Arrays.asList(icons);
        for (MenuIcon.MenuIconType menuType : MenuIcon.MenuIconType.values()) {
            View view = rootView.findViewById(menuType.getResourceId());
            if (view != null) {
                view.setVisibility(visibleIcons.contains(menuType) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Builds the frame that setContentView fills: by default the root view with the toolbar. A
     * screen that brings its own root sets rootView and its content view here instead.
     */
    protected void initView() {
        setupToolbar();
    }

    /**
     * @return false for a screen whose frame shows no toolbar
     */
    protected boolean isToolbarEnabled() {
        return true;
    }

    /**
     * @return true for a screen shown over the whole display, without the status bar
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * @return true for a screen whose toolbar offers the search (the search screens)
     */
    public boolean isSearchEnabled() {
        return false;
    }

    public void setupToolbar() {
        // Each call replaces rootView and toolbar with newly inflated views.
        rootView = createRootView();
        toolbar = createToolbar();

        toolbarContainer = rootView.findViewById(R.id.toolbar_container);
        contentContainer = rootView.findViewById(R.id.content_container);
        toolbarDivider = rootView.findViewById(R.id.toolbar_divider);
        // With the toolbar disabled, the inflated toolbar is never attached and no action bar is
        // installed here, so setTitle has to cope with getSupportActionBar returning null.
        if (!isToolbarEnabled()) {
            toolbarContainer.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
            return;
        }
        toolbarContainer.addView(toolbar);

        // Installs the toolbar as the action bar; the getSupportActionBar calls below depend on
        // this having happened.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setElevation(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so configManager and loginManager are set before any other
        // creation step.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // The fullscreen flag is added before initView inflates the frame.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Runs inside super.onCreate from a subclass's point of view, so the subclass's later
        // setContentView finds the frame already built.
        initView();
        taskManager.setLifeCycle(TaskManager.LifeCycle.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        taskManager.setLifeCycle(TaskManager.LifeCycle.NON_EXISTANT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        taskManager.setLifeCycle(TaskManager.LifeCycle.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        taskManager.setLifeCycle(TaskManager.LifeCycle.RESUMED);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;

        // Every receiver registered here is unregistered in onStop, so the hooks fire only while
        // the screen is started.
        IntentFilter configRefreshFilter = new IntentFilter();
        configRefreshFilter.addAction("BROADCAST_CONFIG_REFRESH");
        registerReceiver(configRefreshReceiver, configRefreshFilter);

        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("jp.co.valvilio.sdtd.user.APP_LOGIN");
        loginFilter.addAction("jp.co.valvilio.sdtd.user.APP_LOGOUT");
        loginFilter.addDataScheme("package");
        // The login filter matches only intents with a package scheme and a data path beginning
        // with this app's package name; RECEIVER_NOT_EXPORTED keeps out broadcasts from other
        // apps.
        loginFilter.addDataPath(getPackageName(), PatternMatcher.PATTERN_PREFIX);
        ContextCompat.registerReceiver(this, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, connectivityFilter);

        // Acquired or started here and released or stopped in onStop, one call each per start/stop
        // pair.
        EventSettingsRefreshScheduler.acquire(this);
        NotificationSettingsRefreshScheduler.start(this);
        ConfigRefreshScheduler.acquire(this);
        taskManager.setLifeCycle(TaskManager.LifeCycle.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        // The override below logs instead of throwing when a receiver is not registered, so the
        // remaining steps still run.
        unregisterReceiver(configRefreshReceiver);
        unregisterReceiver(loginReceiver);
        unregisterReceiver(connectivityReceiver);
        EventSettingsRefreshScheduler.release(this);
        NotificationSettingsRefreshScheduler.stop(this);
        ConfigRefreshScheduler.release(this);
        taskManager.setLifeCycle(TaskManager.LifeCycle.CREATED);
    }

    /**
     * Empty hooks for subclasses, called from the receivers below on the main thread.
     */
    public void onConfigRefreshed(IchibaAppInfo config) {
    }

    public void onNetworkStateChanged(boolean online) {
    }

    public void onLoginStateChanged(boolean signedIn) {
    }

    public BroadcastReceiver configRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case "BROADCAST_CONFIG_REFRESH":
                    // Passes the config that configManager holds at delivery, not data carried by
                    // the intent.
                    onConfigRefreshed(configManager.getConfig());
                    break;
            }
        }
    };

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than APP_LOGIN (with this filter, APP_LOGOUT) reports signed out.
            onLoginStateChanged("jp.co.valvilio.sdtd.user.APP_LOGIN".equals(intent.getAction()));
            // The cart's contents follow the member, so a screen that shows it loads it again.
            reloadCart(false);
        }
    };

    /**
     * Loads the cart again; the in-app basket's screens override it. The base asks for it when the
     * member logs in or out.
     *
     * @param throughError true when the reload follows an error
     */
    protected void reloadCart(boolean throughError) {
    }

    /**
     * Shows or hides the progress over the content (the root view's progress bar).
     */
    public void setProgressVisible(boolean visible) {
        // Needs rootView to contain a view with id root_progress.
        rootView.findViewById(R.id.root_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @return the measurement page of this screen, which its clicks are reported under; null for a
     * screen that reports none
     */
    public AppEffectPointEnum getAppEffectPoint() {
        return null;
    }

    /**
     * @return the page name of this screen's tracking
     */
    public String getPageName() {
        // Defaults to the simple class name; e.g. a subclass SampleActivity reports
        // "SampleActivity".
        return getClass().getSimpleName();
    }

    /**
     * Reports a click on this screen under its measurement page.
     */
    protected void trackClick(AppEffectPointEnum point, AppEffectClickPointEnum clickPoint,
            String... params) {
        // A new AppMeasurementWrapper per click; the page passed in is reported, not the one from
        // getAppEffectPoint.
        AppMeasurementWrapper.create().trackClickPoint(point, clickPoint, params);
    }

    /**
     * Listens for changes of the device's connectivity state.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                // network status has changed.  may have lost connectivity or switched between
                // wifi and 3G connection.
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // Availability is read from the context when the broadcast arrives, not from
                    // intent extras.
                    onNetworkStateChanged(NetworkUtils.isNetworkAvailable(context));
                    break;
            }
        }
    };

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates without a parent and hands the view to setContentView(View), so both overloads
        // go through the frame logic.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The action bar can be absent, e.g. when the toolbar is disabled, so the title is
        // mirrored only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void setContentView(View layoutResID) {
        // A screen that built its own root in initView (no frame) shows the view itself.
        if (contentContainer == null) {
            // With no frame, ButterKnife binds against the given view itself.
            ButterKnife.inject(this, layoutResID);
            super.setContentView(layoutResID);
            return;
        }
        // With a custom layout the view argument is not added anywhere; binding and the shown
        // content both use rootView.
        if (!hasCustomLayout()) {
            contentContainer.addView(layoutResID);
        }
        // Binding against rootView lets annotated fields point at frame views as well as views of
        // the screen's layout.
        ButterKnife.inject(this, rootView);
        super.setContentView(rootView);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            // Unregistering an unregistered receiver throws IllegalArgumentException; catching it
            // lets onStop continue to the remaining receivers and schedulers.
            super.unregisterReceiver(receiver);
        } catch(IllegalArgumentException e) {
            Logger.error(e, "IllegalArgumentException occured when unregister receiver");
        }
    }

    public static class InjectionHolder {
        @Inject
        public ConfigManager configManager;
        @Inject
        public IchibaInAppLoginManager loginManager;

        public static void inject(InjectionHolder holder, BaseActivity instance) {
            holder.injectInto(instance);
        }

        public final void injectInto(BaseActivity baseActivity) {
            baseActivity.configManager = configManager;
            baseActivity.loginManager = loginManager;
        }
    }

}
