/*
 * Loads the user's push type configs, shows them as a toggle list, and keeps the user's edits in a
 * view model. onCreate builds the adapter, starts a load if the view model holds no configs, and
 * fills the adapter from the view model. onCreateView binds views and either shows progress or
 * reattaches the adapter. Loading runs NotificationSettingsManager.fetchConfigs through an Rx
 * Single, and onLoaded copies the result into the adapter and the view model. Toggles replace
 * entries in the view model list, onStop hands that list to NotificationSettingsUpdateScheduler,
 * and loads, errors and toggles are each tracked.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateScheduler;
import jp.co.valvilio.android.rat.PushNotificationSettingsTrackerParam;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;
import jp.co.valvilio.ichiba.viewmodels.push.NotificationSettingsFragmentViewModel;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.ichiba.views.SmartProgressView;

public class NotificationSettingsFragment extends BaseTrackingFragment
    implements SmartProgressView.SmartProgressViewCallback {

    /**
     * Filled by the app component in injectDependencies, and read by loadSettings for every fetch.
     */
    @Inject
    public NotificationSettingsManager notificationSettingsManager;

    @InjectView(R.id.notif_settings_view)
    public NotificationSettingsProgressView mNotifSettingsProgressView;

    @InjectView(R.id.scrollable_view)
    public RecyclerView mRecyclerView;

    public NotificationSettingsAdapter adapter;

    /**
     * A load starts only when this reports disposed; the Rx subscription reports disposed once it
     * succeeds or fails, so a new load can begin after the previous one ends.
     */
    public Disposable loadDisposable = new EmptyDisposable();

    /**
     * Set only in onLoaded; until then createTrackerParam returns null and a fresh onCreateView
     * shows progress.
     */
    public boolean loaded = false;

    /**
     * Obtained from ViewModelProvider, so it survives activity recreation; this is why onCreate
     * starts a load only when its list is empty.
     */
    public NotificationSettingsFragmentViewModel viewModel;

    @Override
    public void injectDependencies() {
        super.injectDependencies();

        SingletonComponentFactory.getAppComponent().injectNotificationSettingsFragment(this);
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        super.onNetworkStateChanged(isConnected);
        // An empty recycler after reconnecting means nothing has been shown yet, so the load is
        // retried and progress shown again.
        if (isConnected
            && mRecyclerView != null
            && mRecyclerView.getChildCount() ==0) {
            loadSettings();
            mNotifSettingsProgressView.showProgress();
        }
    }

    @Override
    public RatTrackerParam createTrackerParam() {
        // Returns null until the first successful load; after that the param carries the view
        // model's current list, including toggles.
        if (!loaded) {
            return null;
        }

        PushNotificationSettingsTrackerParam param = new PushNotificationSettingsTrackerParam();
        param.setPushTypeConfigs(viewModel.getPushTypeConfigs());
        return param;
    }

    public static NotificationSettingsFragment newInstance() {
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notif_settings_fragment, container, false);
        ButterKnife.inject(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
            RecyclerView.VERTICAL, false));
        mNotifSettingsProgressView.setCallback(this);

        // On a fresh start, loading shows until onLoaded. After recreation, or once data is
        // already loaded, the filled adapter is reattached instead.
        if (savedInstanceState == null && !loaded) {
            mNotifSettingsProgressView.showProgress();
        } else {
            // Use cached data
            mRecyclerView.setAdapter(adapter);
        }

        // Registered on every view creation; the listener removes itself only once the recycler
        // has laid out rows of nonzero total height.
        addProgressLayoutListener();

        return view;
    }

    public final void addProgressLayoutListener() {
        mNotifSettingsProgressView.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int currentNotifSettingsProgressViewHeight
                        = mNotifSettingsProgressView.getHeight();
                    int recyclerViewChildrenTotalHeight = 0;

                    for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                        recyclerViewChildrenTotalHeight += mRecyclerView.getChildAt(i).getHeight();
                    }

                    // Until rows exist the total stays 0 and the listener keeps running on each
                    // layout pass.
                    if (recyclerViewChildrenTotalHeight != 0) {
                        detachLayoutListener(NotificationSettingsFragment.this,
                            mNotifSettingsProgressView,
                            this);
                        // Shrinks the progress view to fit the rows plus its own vertical padding:
                        // rows of 3 × 120 px with 16 px top and bottom padding give a height of
                        // 392 px. A taller list leaves the height unchanged.
                        if (recyclerViewChildrenTotalHeight
                                < currentNotifSettingsProgressViewHeight) {
                            mNotifSettingsProgressView.getLayoutParams().height =
                                recyclerViewChildrenTotalHeight + mNotifSettingsProgressView
                                    .getPaddingTop() + mNotifSettingsProgressView
                                    .getPaddingBottom();
                            mNotifSettingsProgressView.requestLayout();
                        }
                    }
                }
            });
    }

    public static void detachLayoutListener(NotificationSettingsFragment fragmentObject,
                                            View view,
                                            ViewTreeObserver.OnGlobalLayoutListener
                                                onGlobalLayoutListener) {
        fragmentObject.removeLayoutListener(view, onGlobalLayoutListener);
    }

    public final void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public String getSectionId() {
        return "config_notification";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NotificationSettingsFragmentViewModel.class);

        adapter = new NotificationSettingsAdapter();
        adapter.setListener((pushTypeConfig, enabled) -> onToggle(pushTypeConfig, enabled));
        // The list is used here without a null check, unlike in onStop.
        if (viewModel.getPushTypeConfigs().isEmpty()) {
            loadSettings();
        }

        // When a load was just started this fills the adapter with the empty list, and onLoaded
        // refills it once the fetch returns.
        adapter.clear();
        adapter.addAll(viewModel.getPushTypeConfigs());
    }

    @Override
    public void onReload() {
        loadSettings();
    }

    @Override
    public void onStop() {
        super.onStop();
        Context context = getContext();
        // Runs on every stop, changed or not, passing the application context and the whole
        // current list.
        List<PushTypeConfig> pushTypeConfigs = viewModel.getPushTypeConfigs();
        if (context != null && pushTypeConfigs != null) {
            NotificationSettingsUpdateScheduler.schedule(context.getApplicationContext(),
                    NotificationSettingsUpdateScheduler.buildInputData(pushTypeConfigs, false));
        }
    }

    public final void loadSettings() {
        // Returns at once while an earlier load has not finished.
        if (!loadDisposable.isDisposed()) {
            return;
        }

        // fetchConfigs runs on subscription, on whatever threads Transformers.defaultAndroidSingle
        // sets; success goes to onLoaded and any thrown error goes to onLoadError.
        loadDisposable = Single
            .fromCallable(notificationSettingsManager::fetchConfigs)
            .compose(Transformers.defaultAndroidSingle())
            .subscribe(this::onLoaded, this::onLoadError);
    }

    public final void onToggle(PushTypeConfig pushTypeConfig, boolean enabled) {
        // Entries are matched by title: the first view-model entry whose title equals the toggled
        // one is replaced. If none matches, the list is left alone, but the toggle is still
        // tracked.
        StreamSupport
            .stream(viewModel.getPushTypeConfigs())
            .filter(it -> it.getTitle().equals(pushTypeConfig.getTitle()))
            .findFirst()
            .ifPresent(existing -> replaceConfig(pushTypeConfig, enabled, existing));

        trackToggle(pushTypeConfig, enabled);

    }

    private void replaceConfig(PushTypeConfig pushTypeConfig,
                               boolean enabled,
                               PushTypeConfig existing) {
        // The new entry is inserted at the old entry's index, pushing the old one right, and the
        // old one is then removed by equality. For example, with [A, B, C] and B toggled, the list
        // becomes [A, B', B, C] and then [A, B', C].
        viewModel.getPushTypeConfigs()
                .add(viewModel.getPushTypeConfigs()
                        .indexOf(existing),
                        pushTypeConfig
                                .edit()
                                .title(pushTypeConfig.getTitle())
                                .description(pushTypeConfig.getDescription())
                                .pushType(pushTypeConfig.getPushType())
                                .filterType(enabled
                                        ? FilterType.ACCEPT
                                        : FilterType.DENY)
                                .build());
        viewModel.getPushTypeConfigs().remove(existing);
    }

    public final void onLoadError(Throwable error) {
        // The error view is chosen by ErrorUtils.isMaintenanceError, and settings are still
        // tracked, with a null list.
        mNotifSettingsProgressView.showMaintenanceOrError(ErrorUtils.isMaintenanceError(error));
        trackSettings(null);
    }

    public final void onLoaded(List<PushTypeConfig> pushTypeConfigs) {
        // Set first so that createTrackerParam returns a param from here on.
        loaded = true;

        adapter.clear();
        adapter.addAll(pushTypeConfigs);
        // The load starts in onCreate, before onCreateView binds mRecyclerView; if it finishes
        // first, onCreateView attaches the adapter later because loaded is already set.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
        mNotifSettingsProgressView.showContent();
        // A copy is stored so that later toggles edit the view model's list, not the list returned
        // by the fetch.
        viewModel.setPushTypeConfigs(new ArrayList<>(pushTypeConfigs));
        trackSettings(viewModel.getPushTypeConfigs());
    }

    public final void trackSettings(List<PushTypeConfig> pushTypeConfigs) {
        PushNotificationSettingsTrackerParam param = new PushNotificationSettingsTrackerParam();
        param.setPushTypeConfigs(pushTypeConfigs);
        ratTracker.track(param);

        RatConstants.setValue(RatFormatter.joinSscAndPgn(getSectionName(),
            getSectionId()));
    }

    public final void trackToggle(PushTypeConfig pushTypeConfig, boolean enabled) {
        ClickTrackerParam param = new ClickTrackerParam();
        // The target name is the notif_settings_click_format string filled with the config's push
        // type. It serves both as the click target and as a custom-string key whose value is the
        // ON or OFF action.
        String targetName = String.format(getString(R.string.notif_settings_click_format),
            pushTypeConfig.getPushType());
        param.setEventType("click");
        param.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK);
        param.setPageName("config_notification");
        param.setReferrer(getSectionName() + ":" + getSectionId());
        param.setTargetFromSection(this, enabled
            ? ClickTrackerParam.RatClickTrackerActionType.ON
            : ClickTrackerParam.RatClickTrackerActionType.OFF, targetName);
        param.putCustomString(targetName, (enabled
            ? ClickTrackerParam.RatClickTrackerActionType.ON
            : ClickTrackerParam.RatClickTrackerActionType.OFF).getAction());
        ratTracker.track(param);
    }
}
