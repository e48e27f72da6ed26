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
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragmentViewModel;
import jp.co.valvilio.ichiba.recommendad.dagger.RecommendAdComponent;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

// Generated dependency-injection subcomponent. The nested recommend-ad component injects
// members into app, activity, fragment and task objects by reading from the app component.
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Every injection and getter in the nested component reads from this component when it is
     * called. The reference is final, so a nested component stays tied to one app component for
     * its whole life.
     */
    public final AppComponent appComponent;

    /**
     * These providers are public and not final, and the shown code neither sets nor reads them.
     * Every value handed out below comes straight from appComponent.
     */
    public Provider<Application> application;
    public Provider<Context> context;
    public Provider<BffApi> bffApi;
    public Provider<CacheProvider> cacheProvider;
    public Provider<RequestQueue> requestQueue;
    public Provider<ConfigManager> configManager;
    public Provider<IchibaClient> ichibaClient;
    public Provider<RatTracker> ratTracker;
    public Provider<ItemDetailRepository> itemDetailRepository;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
    public Provider<NotificationManager> notificationManager;
    public Provider<MemberRepository> memberRepository;
    public Provider<LoginService> loginService;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    /**
     * This is an inner class, not a static nested one, so each instance needs its enclosing
     * DaggerSubcomponent and reads that object's appComponent. Every injectX method fills fields
     * on the object passed in and returns that same object. It never creates a new one.
     */
    public final class RecommendAdComponentImpl implements RecommendAdComponent {
        public Provider<ViewModel> viewModelProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncher;
        public Provider<RecommendAdFragmentViewModel> recommendAdFragmentViewModel;
        /**
         * Injects fourteen members into the application object, one call after another. If any
         * appComponent getter returns null, checkNotNull throws a NullPointerException with the
         * given message, and the members after it are not set. The ones set before it stay on app,
         * so a failure leaves the object partly injected.
         */
        public final App injectApp22(App app) {
            // Each getter's result is checked before it is handed to the injector. The injector is
            // never called with null, so a null value fails here and not later when the field is
            // used.
            App_MembersInjector.injectRequestQueue(app, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(app, Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(app, Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockProvider(app, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(app, Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(app, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(app, Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(app, Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(app, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(app, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
            // Returns the same App passed in, so callers can inject and keep using one reference.
            return app;
        }

        /**
         * The easy-id field is filled from getEncryptedEasyIdManager(). Its type comes from that
         * getter and not from the member name.
         */
        public final NotificationActivity injectNotificationActivity10(NotificationActivity notificationActivity) {
            NotificationActivity_MembersInjector.injectEasyIdManager(notificationActivity, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(notificationActivity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return notificationActivity;
        }

        /**
         * Post, dismiss and click tasks all take their push notification manager from
         * getPushNotificationManager(). Only the post task also gets a request queue.
         */
        public final NotificationPostTask injectNotificationPostTask10(NotificationPostTask notificationPostTask) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            return notificationPostTask;
        }

        /**
         * Three members are set in a fixed order: appboy manager, adjust tracker, RAT tracker. If
         * the adjust getter throws, the appboy manager is set but the RAT tracker is not.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(appboyBroadcastReceiver, Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(appboyBroadcastReceiver, Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(appboyBroadcastReceiver, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return appboyBroadcastReceiver;
        }

        /**
         * ConfigRefreshTask needs only the config manager. The same getConfigManager() also feeds
         * App and the activity and fragment holders.
         */
        public final ConfigRefreshTask injectConfigRefreshTask22(ConfigRefreshTask configRefreshTask) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(configRefreshTask, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return configRefreshTask;
        }

        public final MockActivity injectMockActivity17(MockActivity mockActivity) {
            MockActivity_MembersInjector.injectMockProvider(mockActivity, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return mockActivity;
        }

        public final CartBadgeRefreshTask injectCartBadgeRefreshTask23(CartBadgeRefreshTask cartBadgeRefreshTask) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(cartBadgeRefreshTask, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return cartBadgeRefreshTask;
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask14(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsRefreshTask, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsRefreshTask;
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask10(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(notificationSettingsUpdateTask, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsUpdateTask;
        }

        public final NotificationDismissTask injectNotificationDismissTask11(NotificationDismissTask notificationDismissTask) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationDismissTask;
        }

        public final NotificationClickTask injectNotificationClickTask17(NotificationClickTask notificationClickTask) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationClickTask;
        }

        public final NotificationRefreshTask injectNotificationRefreshTask17(NotificationRefreshTask notificationRefreshTask) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationRefreshTask;
        }

        /**
         * Members declared on the superclass are injected before those of the subclass. That is
         * why the BaseTrackingActivity injector runs first.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadge13(BaseActivityWithCartBadge baseActivityWithCartBadge) {
            // This fills the RAT tracker field that BaseTrackingActivity declares.
            BaseTrackingActivity_MembersInjector.injectRatTracker(baseActivityWithCartBadge, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(baseActivityWithCartBadge, Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            // This fills the class's own RAT tracker member, a separate field from the superclass
            // one. getRatTracker() is called again here, so each field gets whatever that call
            // returns.
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(baseActivityWithCartBadge, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return baseActivityWithCartBadge;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment10(NotificationSettingsFragment notificationSettingsFragment) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(notificationSettingsFragment, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsFragment;
        }

        /**
         * Holder types such as this one are injected in place of the fragment, activity or popup
         * itself. Only the holder's fields are set here.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return injectionHolder;
        }

        public final NotificationFragment injectNotificationFragment19(NotificationFragment notificationFragment) {
            NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment, Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return notificationFragment;
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolder2(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return injectionHolder;
        }

        public final PlayerActivity injectPlayerActivity17(PlayerActivity playerActivity) {
            PlayerActivity_MembersInjector.injectRatTracker(playerActivity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return playerActivity;
        }

        /**
         * This holder gets five members in order: config, resources, context, login service, login
         * manager. A null from any getter stops the sequence at that point.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentHolder(BaseFragment.InjectionHolder injectionHolder) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(injectionHolder, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(injectionHolder, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(injectionHolder, Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
            // The member named loginManager is filled from getIchibaInAppLoginManager(), not from
            // getLoginManager(). Keep these apart when changing either getter.
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(injectionHolder, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return injectionHolder;
        }

        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder injectionHolder) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(injectionHolder, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return injectionHolder;
        }

        /**
         * The activity holder gets the same config manager and in-app login manager as the
         * fragment holder, but no resources, context or login service.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder injectionHolder) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(injectionHolder, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            // As in the fragment holder, loginManager here is fed by the in-app login manager
            // getter.
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(injectionHolder, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return injectionHolder;
        }

        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiver2(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(easyIdBroadCastReceiver, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return easyIdBroadCastReceiver;
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiver12(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            // This receiver is injected through a setter named setCookieHelper, not a field
            // injector. Its value comes from getWebViewCookieHelper().
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(cookieLoginBroadcastReceiver, Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return cookieLoginBroadcastReceiver;
        }

        /**
         * These getters keep no value of their own. Each call asks appComponent again and
         * null-checks the result. A null throws a NullPointerException carrying the message, so
         * callers of this component never receive null.
         */
        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            // The in-app login manager exposed here is the same source used for the loginManager
            // members of the activity and fragment holders.
            return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The wrapper factory returned here is the same getter that NotificationFragment's
         * injection uses.
         */
        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * This returns getLoginManager(), not the in-app login manager that the holders receive
         * under a similar member name.
         */
        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The void inject overloads call the matching injectX method and drop its return value.
         * The caller keeps its own reference to the injected object.
         */
        @Override
        public void inject(Tracker tracker) {
            injectTracker8(tracker);
        }

        /**
         * This overload returns the holder it was given, already filled. A caller can then create,
         * inject and use the holder in one expression.
         */
        @Override
        public BaseFragment.InjectionHolder inject(BaseFragment.InjectionHolder injector) {
            return injectBaseFragmentHolder(injector);
        }

        /**
         * Only overloads whose parameter type matches exactly reach a given injectX method. A
         * subclass passed in gets only the members listed for the declared type.
         */
        @Override
        public void inject(NotificationPostTask notificationPostTask) {
            injectNotificationPostTask10(notificationPostTask);
        }

        @Override
        public void inject(NotificationDismissTask notificationDismissTask) {
            injectNotificationDismissTask11(notificationDismissTask);
        }

        @Override
        public void inject(NotificationActivity notificationActivity) {
            injectNotificationActivity10(notificationActivity);
        }

        @Override
        public void inject(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            injectPushLoginBroadcastReceiver15(pushLoginBroadcastReceiver);
        }

        @Override
        public void inject(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTask10(notificationSettingsUpdateTask);
        }

        @Override
        public void inject(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTask14(task);
        }

        @Override
        public void inject(BaseActivityWithCartBadge activity) {
            injectBaseActivityWithCartBadge13(activity);
        }

        @Override
        public void inject(MockActivity mockActivity) {
            injectMockActivity17(mockActivity);
        }
    }
}
