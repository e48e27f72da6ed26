package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.home.RakutenHomeViewModel;
import jp.co.valvilio.android.home.RakutenHome_MembersInjector;
import jp.co.valvilio.android.home.dagger.RakutenHomeComponent;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.core.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragmentViewModel;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.smartcoupon.dagger.SmartCouponComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Graph for the subcomponents below. The nested classes reach these providers through
 * DaggerSubcomponent.this, so every one they read must already be assigned when a nested class
 * calls initialize().
 */
public final class DaggerSubcomponent implements Subcomponent {

    public Provider<Environment> environment;

    public Provider<Application> application;

    public Provider<PitariRepository> pitariRepository;

    public Provider<AccountService> accountService;

    public Provider<LoginManager> loginManager;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<RatTracker> ratTracker;

    public Provider<NotificationManager> notificationManager;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<AdvertisingInfoManager> advertisingInfoManager;

    /**
     * Every component method below delegates to this AppComponent on each call. If this is null,
     * the first getter or injection throws, not this constructor.
     */
    public final AppComponent appComponent;

    /**
     * The SmartCoupon graph. Its getters pass straight through to appComponent, and only the view
     * model and the launcher it depends on are built here.
     */
    public final class SmartCouponComponentImpl implements SmartCouponComponent {

        /**
         * Set in initialize(). It is null until then, and any factory handed it earlier would keep
         * that null.
         */
        public Provider<ItemScreenLauncher> itemScreenLauncher;

        public Provider<SmartCouponFragmentViewModel> smartCouponViewModel;

        /**
         * The same SmartCouponFragmentViewModel binding, typed as ViewModel so it can sit in the
         * factory's map.
         */
        public Provider<ViewModel> viewModel;

        @Override
        public void inject(SmartCouponFragment target) {
            injectSmartCouponFragment2(target);
        }

        /**
         * Each getter follows one pattern: fetch from appComponent, then
         * Preconditions.checkNotNull. A null result throws NullPointerException with this message
         * at the getter itself, not later at the place where the value is used.
         */
        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyReceiver2(appboyBroadcastReceiver);
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdReceiver2(easyIdBroadCastReceiver);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettingsFragment2(notificationSettingsFragment);
        }

        /**
         * Returns the holder it was given, so callers can inject and assign in one expression.
         */
        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectPopupWindowHolder(injectionHolder);
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * A new factory on each call. All factories wrap the same viewModel provider, so after the
         * first creation they hand out the same memoized instance.
         */
        public final DaggerViewModelFactory getViewModelFactory() {
            return new DaggerViewModelFactory(getViewModelProviderMap());
        }


        /**
         * Immutable map with exactly one entry. Only SmartCouponFragmentViewModel.class has a
         * provider here, and the map cannot be added to later. A new ViewModel for this screen
         * needs an entry here.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviderMap() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SmartCouponFragmentViewModel.class, viewModel);
        }

        /**
         * Order matters. Each factory receives the provider values current at its call, so
         * itemScreenLauncher must be assigned before smartCouponViewModel. Both must be assigned
         * before viewModel wraps them.
         */
        public final void initialize() {

            // Reads the outer component's configManager and itemDetailRepository providers. They
            // must be set before this runs, or the launcher factory captures null.
            itemScreenLauncher = ItemScreenLauncher_Factory.create(DaggerSubcomponent.this.configManager, DaggerSubcomponent.this.itemDetailRepository);


            // Uses the launcher provider assigned on the line above, plus the outer application
            // and ratTracker providers.
            this.smartCouponViewModel = SmartCouponFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, itemScreenLauncher);

            // DoubleCheck memoizes the first instance it gets, with double-checked locking. Every
            // lookup through this component then returns that same view model instead of
            // constructing a new one. The raw cast widens Provider<SmartCouponFragmentViewModel>
            // to Provider<ViewModel>, which Java generics would not allow directly.
            this.viewModel = DoubleCheck.provider((Provider) smartCouponViewModel);
        }
    }

    /**
     * The RakutenHome graph. Beyond RakutenHome itself, it injects notification tasks, receivers,
     * the app and several InjectionHolder types. Every dependency comes from appComponent at
     * injection time.
     */
    public final class RakutenHomeComponentImpl implements RakutenHomeComponent {

        public Provider<RakutenHomeViewModel> rakutenHomeViewModelProvider;

        public Provider<ViewModel> viewModelProvider;

        /**
         * Private, so only this file constructs it. initialize() runs before any inject method can
         * be called on the instance.
         */
        private RakutenHomeComponentImpl() {
            initialize();
        }

        @Override
        public void injectRakutenHome(RakutenHome rakutenHome) {
            injectRakutenHomeMembers(rakutenHome);
        }

        /**
         * The InjectionHolder overloads return the same holder they receive, after its fields are
         * set.
         */
        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectTrackingFragmentMembers(injectionHolder);
        }

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectNotificationSettingFragment(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectSpinnerFragmentMembers(injectionHolder);
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityMembers(injectionHolder);
        }

        @Override
        public void injectApp(App app) {
            injectApp20(app);
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {

            injectPlayerActivity16(playerActivity);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            injectNotificationFragment18(notificationFragment);
        }

        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
            injectNotificationSettingsRefreshTask13(notificationSettingsRefreshTask);
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {

            injectPushLoginBroadcastReceiver14(pushLoginBroadcastReceiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
            injectNotificationRefreshTask16(notificationRefreshTask);
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            injectNotificationClickTask16(notificationClickTask);
        }

        @Override
        public void injectMockActivity(MockActivity mockActivity) {
            injectMockActivityMembers(mockActivity);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
            injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            injectCookieLoginReceiverMembers(cookieLoginBroadcastReceiver);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
            injectConfigRefreshTaskMembers(configRefreshTask);
        }

        /**
         * Each injectX method sets fields on the object it is given and returns that same object.
         * Values are fetched from appComponent on every call, so which instance arrives depends on
         * how appComponent provides it.
         */
        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask13(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsRefreshTask, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsRefreshTask;
        }

        /**
         * Two fields are set in order. If the second lookup returns null, the NullPointerException
         * is thrown after the settings manager is already set, leaving the receiver partly
         * injected.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver14(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return pushLoginBroadcastReceiver;
        }

        /**
         * RakutenHome goes through CoreActivity_MembersInjector as well as its own injector, so
         * the compiler accepts it as a CoreActivity. The inherited fields are filled first, then
         * the view model factory.
         */
        public final RakutenHome injectRakutenHomeMembers(RakutenHome rakutenHome) {

            // Three separate checkNotNull lookups. A null from any of them stops injection at that
            // point, and earlier fields stay set.
            CoreActivity_MembersInjector.injectIchibaInAppLoginManager(rakutenHome, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            CoreActivity_MembersInjector.injectConfigManager(rakutenHome, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            CoreActivity_MembersInjector.injectCartBadgeManager(rakutenHome, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            // A new DaggerViewModelFactory for each RakutenHome instance injected.
            RakutenHome_MembersInjector.injectViewModelFactory(rakutenHome, getViewModelFactory());
            return rakutenHome;
        }


        public final PlayerActivity injectPlayerActivity16(PlayerActivity playerActivity) {
            PlayerActivity_MembersInjector.injectRatTracker(playerActivity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return playerActivity;
        }

        /**
         * Same pattern as the other task injectors, with one field and one null check.
         */
        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask2(
                NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(
                    notificationSettingsUpdateTask,
                    Preconditions.checkNotNull(
                            appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsUpdateTask;
        }

        /**
         * Two dependencies, each checked separately. A null RequestQueue throws after the push
         * manager has already been assigned.
         */
        public final NotificationPostTask injectNotificationPostTask2(
                NotificationPostTask notificationPostTask) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(
                    notificationPostTask,
                    Preconditions.checkNotNull(
                            appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(
                    notificationPostTask,
                    Preconditions.checkNotNull(
                            appComponent.getRequestQueue(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationPostTask;
        }

        public final NotificationRefreshTask injectNotificationRefreshTask16(
                NotificationRefreshTask notificationRefreshTask) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(
                    notificationRefreshTask,
                    Preconditions.checkNotNull(
                            appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationRefreshTask;
        }

        public final NotificationDismissTask injectNotificationDismissTask2(
                NotificationDismissTask notificationDismissTask) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(
                    notificationDismissTask,
                    Preconditions.checkNotNull(
                            appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationDismissTask;
        }

        public final NotificationClickTask injectNotificationClickTask16(
                NotificationClickTask notificationClickTask) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(
                    notificationClickTask,
                    Preconditions.checkNotNull(
                            appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationClickTask;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment2(
                NotificationSettingsFragment notificationSettingsFragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
                    notificationSettingsFragment,
                    Preconditions.checkNotNull(
                            appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsFragment;
        }

        /**
         * Both the notification manager and the wrapper factory come from appComponent. The
         * wrapper factory is set only if the manager lookup succeeded.
         */
        public final NotificationFragment injectNotificationFragment18(NotificationFragment notificationFragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return notificationFragment;
        }

        /**
         * Only the RatTracker is set, fetched again from appComponent on each call.
         */
        public final Tracker injectTracker2(Tracker tracker) {

            Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        /**
         * The remaining getters are the same pass-through. They expose appComponent's bindings to
         * whoever holds this subcomponent, with a null check on each call.
         */
        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Mock provider and service are exposed here just like the production services. Nothing in
         * this class chooses between them.
         */
        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
