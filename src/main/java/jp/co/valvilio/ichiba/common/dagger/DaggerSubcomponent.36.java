package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.dagger.RankingComponent;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvideRankingMainServiceLocalFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingRepositoryFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceCacheFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceLocalFactory;
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule_ProvidesRankingServiceNetworkFactory;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Holds the providers that the nested ranking component reads through DaggerSubcomponent.this.
 * Every provider field used in RankingComponentImpl.initialize must be assigned before that method
 * runs. Each factory receives the field's value at the moment it is called, so a later assignment
 * to the outer field is never seen, and a null one stays null in the built graph.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Every get and inject method in RankingComponentImpl asks this component again on each call.
     * Nothing returned from it is cached here, so any reuse of instances comes from the app
     * component's own scoping.
     */
    public final AppComponent appComponent;

    public Provider<Application> application;

    public Provider<Context> context;

    public Provider<BffApi> bffApi;

    public Provider<IchibaClient> ichibaClient;

    public Provider<WebApi> webApi;

    public Provider<CacheProvider> cacheProvider;

    public Provider<MemberRepository> memberRepository;

    public Provider<RequestQueue> requestQueue;

    public Provider<LoginService> loginService;

    public Provider<ItemDetailRepository> itemDetailRepository;

    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<NotificationManager> notificationManager;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<ConfigManager> configManager;

    public Provider<RatTracker> ratTracker;

    public Provider<AdjustTracker> adjustTracker;

    public Provider<CookieHelper> cookieHelper;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    /**
     * This is an inner class so it can read the outer provider fields. Each instance builds its
     * own DoubleCheck wrappers in initialize, so two instances hold separate ranking services,
     * repositories and view models. Until initialize has run, every provider field here is null.
     */
    public final class RankingComponentImpl implements RankingComponent {
        public Provider<RankingServiceLocal> rankingServiceLocal;

        public Provider<RankingMainServiceLocal> rankingMainServiceLocal;

        public Provider<RankingServiceNetwork> rankingServiceNetwork;

        public Provider<RankingServiceCache> rankingServiceCache;

        public Provider<RankingRepository> rankingRepository;

        public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModelProvider;

        public Provider<ViewModel> mainFragmentViewModelProvider;

        public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModelProvider;

        public Provider<ViewModel> actionBarViewModelProvider;

        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

        public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModelProvider;

        public Provider<ViewModel> dailyFragmentViewModelProvider;

        public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModelProvider;

        public Provider<ViewModel> realtimeFragmentViewModelProvider;

        public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModelProvider;

        public Provider<ViewModel> weeklyFragmentViewModelProvider;

        public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModelProvider;

        public Provider<ViewModel> filterFragmentViewModelProvider;

        // Builds the ranking services, repository and view model providers from the outer component's providers.
        public final void initialize() {
            // Order matters here. The four services are assigned before rankingRepository, and
            // rankingRepository and itemScreenLauncherProvider before the view models that take
            // them. Each factory keeps the provider reference it is handed now, so moving a line
            // above one of its inputs would build it with null. DoubleCheck makes a provider
            // create its object once, on the first get, and return that same object afterwards,
            // even across threads.
            this.rankingMainServiceLocal = (Provider<RankingMainServiceLocal>)DoubleCheck.provider((Provider)RankingModule_ProvideRankingMainServiceLocalFactory.create(DaggerSubcomponent.this.context));
            this.rankingServiceLocal = (Provider<RankingServiceLocal>)DoubleCheck.provider((Provider)RankingModule_ProvidesRankingServiceLocalFactory.create(DaggerSubcomponent.this.context));
            this.rankingServiceNetwork = (Provider<RankingServiceNetwork>)DoubleCheck.provider((Provider)RankingModule_ProvidesRankingServiceNetworkFactory.create(DaggerSubcomponent.this.bffApi));
            this.rankingServiceCache = (Provider<RankingServiceCache>)DoubleCheck.provider((Provider)RankingModule_ProvidesRankingServiceCacheFactory.create(DaggerSubcomponent.this.context, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.cacheProvider));
            // The repository receives the DoubleCheck-wrapped service providers. It therefore
            // shares the same service objects as anything else in this component that reads those
            // fields.
            this.rankingRepository = (Provider<RankingRepository>)DoubleCheck.provider((Provider)RankingModule_ProvidesRankingRepositoryFactory.create(this.rankingMainServiceLocal, this.rankingServiceLocal, this.rankingServiceNetwork, this.rankingServiceCache));
            // The inner assignment sets two fields from one factory. The typed field is the bare
            // factory and builds a new view model on every get. The ViewModel-typed field wraps it
            // and keeps a single instance. Code that needs one shared view model per component
            // must read the ViewModel-typed field. The next lines for the other view models follow
            // the same pattern.
            this.mainFragmentViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemMainFragmentViewModelProvider = (Provider<RankingItemMainFragmentViewModel>)RankingItemMainFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, this.rankingRepository)));
            this.actionBarViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemActionBarViewModelProvider = (Provider<RankingItemActionBarViewModel>)RankingItemActionBarViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.memberRepository)));
            // This provider is not wrapped, so every view model it is passed to gets a fresh
            // launcher from each get. It has to stay above the three lines that pass it in.
            this.itemScreenLauncherProvider = (Provider<ItemScreenLauncher>)ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);
            // The daily, realtime and weekly view models take the same six inputs in the same
            // order. The filter view model takes the repository before the tracker. Argument order
            // follows each factory's create signature.
            this.dailyFragmentViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemDailyFragmentViewModelProvider = (Provider<RankingItemDailyFragmentViewModel>)RankingItemDailyFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncherProvider)));
            this.realtimeFragmentViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemRealtimeFragmentViewModelProvider = (Provider<RankingItemRealtimeFragmentViewModel>)RankingItemRealtimeFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncherProvider)));
            this.weeklyFragmentViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemWeeklyFragmentViewModelProvider = (Provider<RankingItemWeeklyFragmentViewModel>)RankingItemWeeklyFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.rankingRepository, DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.loginService, this.itemScreenLauncherProvider)));
            this.filterFragmentViewModelProvider = (Provider<ViewModel>)DoubleCheck.provider((Provider)(this.rankingItemFilterFragmentViewModelProvider = (Provider<RankingItemFilterFragmentViewModel>)RankingItemFilterFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, this.rankingRepository, DaggerSubcomponent.this.ratTracker)));
        }

        public final ConfigRefreshTask injectConfigRefreshTask(final ConfigRefreshTask task) {
            // checkNotNull throws a NullPointerException with this message when the app component
            // returns null. A missing config manager therefore fails here, at injection, rather
            // than on first use inside the task.
            ConfigRefreshTask_MembersInjector.injectConfigManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        /**
         * Fills the app's fields one at a time, each from a separate app component call. If any
         * call returns null, checkNotNull throws, and the app is left with the earlier fields set
         * and the later ones unset. The same instance that was passed in is returned.
         */
        public final App injectApp(final App app) {
            App_MembersInjector.injectRequestQueue(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            // Plain pass-through to the app component with a non-null check. The same instance is
            // returned only if the app component returns the same one.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationActivity(final NotificationActivity notificationActivity) {
            injectNotificationActivityMembers(notificationActivity);
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Each of the three receiver fields comes from its own app component call. A null from any
         * of them throws and leaves the fields after it unset.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver(final AppboyBroadcastReceiver receiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        @Override
        public void injectTracker(final Tracker tracker) {
            injectTrackerMembers(tracker);
        }

        @Override
        public void injectBaseActivityWithCartBadge(final BaseActivityWithCartBadge baseActivityWithCartBadge) {
            this.injectBaseActivityWithCartBadgeMembers(baseActivityWithCartBadge);
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The tracking activity's member is injected first, then the cart badge members. The rat
         * tracker is fetched twice, once for each injector, so each field holds whatever the app
         * component returned on that call.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(final BaseActivityWithCartBadge badge) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(badge, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return badge;
        }

        @Override
        public RequestQueue getRequestQueue() {
            // The request queue comes from the app component, not from the requestQueue provider
            // field of the outer class.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the cart badge manager is injected. The task is returned so the caller can chain on
         * it.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask(final CartBadgeRefreshTask task) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(task, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationPostTask(final NotificationPostTask notificationPostTask) {
            injectNotificationPostTaskMembers(notificationPostTask);
        }

        @Override
        public void injectNotificationSettingsUpdateTask(final NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver(final CookieLoginBroadcastReceiver receiver) {
            // The helper is read from the app component on each injection, not from the outer
            // webViewCookieHelper provider field.
            CookieLoginBroadcastReceiver_MembersInjector.injectWebViewCookieHelper(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }

        /**
         * Tracking fragments get only the rat tracker through their holder. The holder is filled
         * in place and returned.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(final BaseTrackingFragment.InjectionHolder holder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Fills all five holder fields from separate app component calls. A null from any of them
         * throws and leaves the later fields unset. The holder passed in is the one returned.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentHolder(final BaseFragment.InjectionHolder holder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Activity holders get only the config manager and in-app login manager, unlike the
         * fragment holder, which also gets resources, context and login service.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityHolder(final BaseActivity.InjectionHolder holder) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(final AbstractSpinnerFragment.InjectionHolder holder) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        /**
         * Returns the same holder it was given, after filling it. Callers may keep their own
         * reference instead of using the return value.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(final BaseFragment.InjectionHolder injectionHolder) {
            return this.injectBaseFragmentHolder(injectionHolder);
        }

        /**
         * Popup windows get only the rat tracker through their holder.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder(final BaseTrackingPopupWindow.InjectionHolder holder) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationDismissTask(final NotificationDismissTask notificationDismissTask) {
            injectNotificationDismissTaskMembers(notificationDismissTask);
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver(final EasyIdBroadCastReceiver receiver) {
            // The manager is fetched from the app component on every injection. A null result
            // throws before the receiver is returned.
            EasyIdBroadCastReceiver_MembersInjector.injectEncryptedEasyIdManager(receiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return receiver;
        }
    }
}
