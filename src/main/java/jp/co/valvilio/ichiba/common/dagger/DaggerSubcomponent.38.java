package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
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
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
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
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragmentViewModel;
import jp.co.valvilio.ichiba.item.purchaseoverlay.dagger.PurchaseOverlayComponent;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

public final class DaggerSubcomponent implements Subcomponent {

    /**
     * Final, so every lookup made through the inner component goes to the one AppComponent held
     * here. It must be non-null, since every method below dereferences it before checking
     * anything.
     */
    public final AppComponent appComponent;

    public Provider<Application> applicationProvider;
    public Provider<RatTracker> ratTrackerProvider;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<BffApi> bffApiProvider;
    public Provider<LoginService> loginServiceProvider;
    public Provider<CacheProvider> cacheProviderProvider;
    public Provider<MemberRepository> memberRepositoryProvider;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;
    public Provider<ConfigManager> configManagerProvider;
    public Provider<ItemDetailRepository> itemDetailRepositoryProvider;
    public Provider<IchibaClient> ichibaClientProvider;
    public Provider<RequestQueue> requestQueueProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    /**
     * Non-static inner class: each instance is bound to one DaggerSubcomponent and reads its
     * appComponent through DaggerSubcomponent.this. It cannot exist without an enclosing instance.
     */
    public final class PurchaseOverlayComponentImpl implements PurchaseOverlayComponent {

        public Provider<ViewModel> viewModel;
        public Provider<PurchaseOverlayFragmentViewModel> purchaseOverlayViewModel;

        /**
         * Every component method here follows one pattern: fetch from appComponent, then
         * checkNotNull. A null from the parent therefore surfaces at this call as a
         * NullPointerException with the fixed message, instead of reaching the caller.
         */
        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        /**
         * The numbered inject methods fill the given instance's members and return that same
         * instance, so a caller can inject and use it in one expression. The void overrides call
         * them and discard the result.
         */
        public final NotificationClickTask injectNotificationClickTask14(NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask14(NotificationSettingsUpdateTask instance) {
            NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * Three members are set in order. If a later getter returns null, the exception is thrown
         * after the earlier members are already assigned, leaving the receiver partly injected.
         */
        public final AppboyBroadcastReceiver injectAppboyReceiver17(
                AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method")
            );
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method")
            );
            // Many targets take getRatTracker(). Whether they share one instance depends on how
            // appComponent provides it; this class keeps no copy.
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The interface entry point only delegates, so the member list for this task lives in
         * injectNotificationPostTask8 alone.
         */
        @Override
        public void injectNotificationPostTask(NotificationPostTask instance) {
            injectNotificationPostTask8(instance);
        }

        public final NotificationPostTask injectNotificationPostTask8(NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method")
            );
            // This is the same appComponent getter that getRequestQueue() and injectApp18 use for
            // their queue.
            NotificationPostTask_MembersInjector.injectRequestQueue(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask instance) {
            injectNotificationDismissTask9(instance);
        }

        public final NotificationDismissTask injectNotificationDismissTask9(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity instance) {
            injectNotificationActivity13(instance);
        }

        /**
         * The easy-id manager is set before the tracker. Both are fetched from appComponent on
         * every call; nothing is cached in this class.
         */
        public final NotificationActivity injectNotificationActivity13(NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method")
            );
            NotificationActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        public final NotificationRefreshTask injectNotificationRefreshTask14(NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The cart badge manager comes from the same getter as the one injected into
         * BaseActivityWithCartBadge.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask20(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment15(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The notification manager is set first, then the wrapper factory. The factory comes from
         * the getter that getWrapperFactory() also uses.
         */
        public final NotificationFragment injectNotificationFragment16(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method")
            );
            NotificationFragment_MembersInjector.injectWrapperFactory(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectTracker(Tracker instance) {
            injectTracker2(instance);
        }

        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask instance) {
            injectNotificationSettingsRefreshTask10(instance);
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask10(NotificationSettingsRefreshTask instance) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask instance) {
            injectNotificationSettingsUpdateTask14(instance);
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge instance) {
            injectBaseActivityWithCartBadge19(instance);
        }

        /**
         * The BaseTrackingActivity member is set before the BaseActivityWithCartBadge members, so
         * the base-class field is filled even if a later getter returns null. Both RatTracker
         * injector calls take getRatTracker(), but they set separate members, one per injector.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge19(BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method")
            );
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver instance) {
            injectPushLoginBroadcastReceiver12(instance);
        }

        public final ConfigRefreshTask injectConfigRefreshTask19(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver20(
                CookieLoginBroadcastReceiver instance) {
            // This uses getWebViewCookieHelper(), whereas injectApp18 calls getCookieHelper(). The
            // two are distinct appComponent getters, so swapping one for the other changes which
            // object the receiver holds.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver22(EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * This returns appComponent's LoginManager. The InjectionHolder methods below do not use
         * this getter for their login manager slots.
         */
        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getImageLoader(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getAccountService(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }

        /**
         * App receives fourteen members in this fixed order. Each getter is checked as it is used,
         * so a null stops injection at that point: for example, a null from getEnvironment()
         * leaves the first four members set and the last ten unset.
         */
        public final App injectApp18(App app) {
            App_MembersInjector.injectRequestQueue(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectVersioningManager(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method")
            );
            // The mock service and mock provider are injected on every call, with no check of the
            // environment injected a few steps later.
            App_MembersInjector.injectMockService(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectMockProvider(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectEnvironment(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectAdjustTracker(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectAdvertisingInfoManager(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectRPointCardService(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectNotificationSettingsManager(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectRatTracker(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectCookieHelper(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectConfigManager(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectFeatureFlag(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method")
            );
            App_MembersInjector.injectAnalyticsService(
                    app,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method")
            );
            return app;
        }

        /**
         * MockActivity takes its mock provider from the same getter that injectApp18 uses.
         */
        public final MockActivity injectMockActivity21(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * Unlike the void overrides, this one returns the holder. The caller gets back the object
         * it passed in, now filled.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
            return injectInjectionHolder21(injectionHolder);
        }

        /**
         * The holder, not the fragment, receives five members in this order. A null from any
         * getter leaves the holder with only the members set before it.
         */
        public final BaseFragment.InjectionHolder injectInjectionHolder21(BaseFragment.InjectionHolder injectionHolder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(
                    injectionHolder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method")
            );
            BaseFragment_InjectionHolder_MembersInjector.injectResources(
                    injectionHolder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method")
            );
            BaseFragment_InjectionHolder_MembersInjector.injectContext(
                    injectionHolder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
            );
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(
                    injectionHolder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method")
            );
            // This login manager slot is filled from getIchibaInAppLoginManager(), not from
            // getLoginManager(). Changing the source changes the type the holder receives.
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(
                    injectionHolder,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method")
            );
            return injectionHolder;
        }

        /**
         * This fills only the config manager and login manager. It takes them from the same
         * getters as the fragment holder but sets no resources, context or login service.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(
                BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method")
            );
            // As in the fragment holder, the login manager here is the IchibaInAppLoginManager,
            // not the LoginManager returned by getLoginManager().
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The spinner fragment holder receives only the tracker.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentInjectionHolder(AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The popup window holder receives only the tracker.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowInjectionHolder(
                BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        /**
         * The tracking fragment holder receives only the tracker, unlike the BaseFragment holder's
         * five members.
         */
        public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentInjectionHolder(
                BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }

        @Override
        public void injectMockActivity(MockActivity instance) {
            injectMockActivity21(instance);
        }

        /**
         * The player activity receives only the tracker. Any other member it declares is left as
         * it was.
         */
        public final PlayerActivity injectPlayerActivity14(
                PlayerActivity instance) {
            PlayerActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method")
            );
            return instance;
        }
    }
}
