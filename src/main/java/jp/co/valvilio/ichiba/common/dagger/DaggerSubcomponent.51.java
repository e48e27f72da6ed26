package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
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
import jp.co.valvilio.android.config.FeatureFlag;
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
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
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
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.others.OthersFragmentViewModel;
import jp.co.valvilio.ichiba.others.OthersFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.others.dagger.OthersComponent;
import jp.co.valvilio.ichiba.others.dagger.OthersModule_GetOtherRepositoryFactory;
import jp.co.valvilio.ichiba.others.dagger.OthersModule_GetOthersServiceLocalFactory;
import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Holds the providers shared with OthersComponentImpl and the AppComponent that every pass-through
 * getter and injector below reads from.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<Application> application;

    public Provider<LoginService> loginService;

    public Provider<ConfigManager> configManager;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<Context> context;

    public Provider<BffApi> bffApi;

    public Provider<ItemDetailRepository> itemDetailRepository;

    public Provider<CacheProvider> cacheProvider;

    public Provider<MemberRepository> memberRepository;

    public Provider<IchibaClient> ichibaClient;

    public Provider<RequestQueue> requestQueue;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    public Provider<RatTracker> ratTracker;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<NotificationManager> notificationManager;

    /**
     * Single source for all objects the inner component hands out or injects. It is final, so
     * every call in this class goes to the same AppComponent instance.
     */
    public final AppComponent appComponent;

    /**
     * Inner, non-static class, so it reaches the outer providers and appComponent through
     * DaggerSubcomponent.this. Its own providers stay null until initialize runs, so the view
     * model map and factory below need initialize first.
     */
    public final class OthersComponentImpl implements OthersComponent {
        public Provider<OthersServiceLocal> othersServiceLocal;

        public Provider<OthersRepository> othersRepository;

        public Provider<OthersFragmentViewModel> othersFragmentViewModel;

        public Provider<ViewModel> viewModel;

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
            // Delegates to the settings fragment injector. Calling this before initialize is not
            // required, because it uses no provider owned by this class.
            injectSettingsFragment(notificationSettingsFragment);
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            // Delegates to the settings update task injector.
            injectSettingsUpdateTask(notificationSettingsUpdateTask);
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
            // Forwards to the members injector, which reads only from appComponent.
            injectNotificationActivityMembers(notificationActivity);
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
            // Forwards to the dismiss task injector; the task receives only the push notification
            // manager.
            injectNotificationDismissTaskMembers(notificationDismissTask);
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
            // Forwards to the post task injector, which sets two members.
            injectNotificationPostTaskMembers(notificationPostTask);
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            // Forwards to the receiver injector, which sets three members.
            injectAppboyBroadcastReceiverMembers(appboyBroadcastReceiver);
        }

        // Wires the providers behind the others screen view model.
        public final void initialize() {
            // Builds the local service first, because the repository factory takes its provider as
            // input. Both are wrapped in DoubleCheck, so each component instance creates at most
            // one of each. The outer context provider is read when this line runs. It must be
            // assigned before initialize is called, and a later reassignment of the outer field is
            // not seen here.
            this.othersRepository = DoubleCheck.provider(OthersModule_GetOtherRepositoryFactory.create(this.othersServiceLocal = DoubleCheck.provider(OthersModule_GetOthersServiceLocalFactory.create(DaggerSubcomponent.this.context))));
            // The view model factory alone is unscoped. Wrapping it in DoubleCheck makes every
            // lookup through viewModel return the same OthersFragmentViewModel for the life of
            // this component. The raw Provider cast is needed because
            // Provider<OthersFragmentViewModel> is not a Provider<ViewModel> under Java's
            // invariant generics. The outer application, ratTracker, loginService and
            // configManager fields must already be set when this runs.
            this.viewModel = DoubleCheck.provider((Provider) (this.othersFragmentViewModel = OthersFragmentViewModel_Factory.create(DaggerSubcomponent.this.application, DaggerSubcomponent.this.ratTracker, this.othersRepository, DaggerSubcomponent.this.loginService, DaggerSubcomponent.this.configManager)));
        }

        public final App injectAppMembers(App app) {
            // Each getter result goes through checkNotNull, which throws NullPointerException with
            // the given message on null. The App fields set by earlier lines stay set when a later
            // getter fails, so a failure leaves the App partly injected.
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

        public final NotificationClickTask injectNotificationClickTask11(NotificationClickTask notificationClickTask) {
            // Only the push notification manager is injected. A null result throws before the task
            // is returned.
            NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationClickTask;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
            // The push notification manager is set before the request queue. A null from either
            // getter throws, and the members set before it stay set.
            NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
            // Both the easy id manager and the tracker must be non-null, or the activity is left
            // partly injected when the NullPointerException is thrown.
            NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationFragment injectNotificationFragment13(NotificationFragment instance) {
            // The notification manager is set before the wrapper factory. The wrapper factory
            // instance may also be fetched directly through getWrapperFactory.
            NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(easyIdBroadCastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return easyIdBroadCastReceiver;
        }

        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver instance) {
            // Three members are set in this order. A null getter result stops injection at that
            // member with a NullPointerException.
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver8(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            // This receiver's injector exposes a setter-style name, setCookieHelper, rather than
            // an inject prefix. The value comes from getWebViewCookieHelper.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(cookieLoginBroadcastReceiver, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return cookieLoginBroadcastReceiver;
        }

        public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
            // The cart badge manager is the only member set on the refresh task.
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final ConfigRefreshTask injectConfigRefreshTask15(ConfigRefreshTask instance) {
            // Sets only the config manager. A null result throws before the task is returned.
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectTracker(Tracker tracker) {
            // Forwards to the tracker injector and discards its return value.
            injectTrackerMembers(tracker);
        }

        @Override
        public void inject(BaseActivityWithCartBadge activity) {
            // Forwards to the injector that sets the tracking and cart badge members.
            injectBaseActivityWithCartBadgeMembers(activity);
        }

        @Override
        public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentInjectionHolder(holder);
        }

        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder holder) {
            // The rat tracker is the only member this tracking fragment holder receives.
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final BaseFragment.InjectionHolder injectBaseFragmentInjectionHolder(BaseFragment.InjectionHolder holder) {
            // Five members are set in this order. The first null getter result throws, and the
            // members before it stay injected.
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final BaseActivity.InjectionHolder injectBaseActivityInjectionHolder(BaseActivity.InjectionHolder holder) {
            // Only the config manager and in-app login manager are injected here. The fragment
            // holder above also receives resources, context and login service.
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentInjectionHolder(AbstractSpinnerFragment.InjectionHolder holder) {
            // The spinner fragment holder receives only the rat tracker.
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(BaseTrackingPopupWindow.InjectionHolder holder) {
            // The popup window holder receives only the rat tracker.
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(holder, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return holder;
        }

        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
            // The map holds exactly one key, so a ViewModel class other than
            // OthersFragmentViewModel finds no provider here. The map is immutable; it is rebuilt
            // on each call but always wraps the same viewModel provider.
            return Collections.singletonMap(OthersFragmentViewModel.class, this.viewModel);
        }

        public final DaggerViewModelFactory getDaggerViewModelFactory() {
            // Builds a fresh factory on every call. The view model it returns is still shared,
            // because the map points at the DoubleCheck provider set up in initialize.
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOf());
        }

        @Override
        public IchibaClient getIchibaClient() {
            // Each call asks appComponent again; this class does no caching. Whether the same
            // client comes back each time is decided by AppComponent. A null result becomes a
            // NullPointerException instead of reaching the caller.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge instance) {
            // Supertype members are injected before the subtype's own. getRatTracker is called
            // once for the BaseTrackingActivity field and again for the BaseActivityWithCartBadge
            // field, and each result is checked separately.
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final MockActivity injectMockActivity13(MockActivity mockActivity) {
            // Only the mock provider is injected into the mock activity.
            MockActivity_MembersInjector.injectMockProvider(mockActivity, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return mockActivity;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationSettingsManager getNotificationSettingsManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
