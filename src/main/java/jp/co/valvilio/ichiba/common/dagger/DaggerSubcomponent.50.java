package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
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
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.others.OthersFragmentViewModel;
import jp.co.valvilio.ichiba.others.dagger.OthersComponent;
import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment_MembersInjector;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryComponent;
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialog;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialog_MembersInjector;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragment;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragment_MembersInjector;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Links feature components to AppComponent. The inner implementations build no shared objects
 * themselves. Each getter and injector asks appComponent at call time and rejects a null answer,
 * so AppComponent alone decides which instance a caller receives and whether it is reused.
 */
public final class DaggerSubcomponent implements Subcomponent {

    /**
     * Final, and read by both inner classes through their implicit reference to this outer
     * instance. The Provider fields below are not final and can be assigned after construction.
     */
    public final AppComponent appComponent;
    public Provider<Application> applicationProvider;
    public Provider<RatTracker> ratTrackerProvider;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

    public Provider<AdjustTracker> adjustTrackerProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
    public Provider<Environment> environmentProvider;
    public Provider<LoginManager> loginManagerProvider;
    public Provider<AccountService> accountServiceProvider;
    public Provider<NotificationManager> notificationManagerProvider;

    public Provider<PitariRepository> pitariRepositoryProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    /**
     * Serves the purchase-history screens as well as the app-level getters declared by
     * PurchaseHistoryComponent. The four Provider fields are typed for the network service, cache
     * service, repository and info-dialog view model.
     */
    public final class PurchaseHistoryComponentImpl implements PurchaseHistoryComponent {
        public Provider<PurchaseHistoryServiceNetwork> purchaseHistoryServiceNetworkProvider;
        public Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider;
        public Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;
        public Provider<PurchaseHistoryInfoDialogViewModel> purchaseHistoryInfoDialogViewModelProvider;

        /**
         * The constructor is private and this is an inner class, so only the enclosing
         * DaggerSubcomponent can create it, and every lookup below reads that instance's
         * appComponent. initialize() runs here, so the Provider fields of this class are assigned
         * before any inject or get method can be called on the new instance.
         */
        private PurchaseHistoryComponentImpl() {
            initialize();
        }

        /**
         * Returns the same holder it was given, so injectBaseActivity can pass it straight back to
         * its caller.
         */
        public final BaseActivity.InjectionHolder injectBaseActivity3(BaseActivity.InjectionHolder baseActivity) {
            // Each member is fetched from appComponent and checked just before it is set. If
            // getConfigManager() returns null, checkNotNull throws NullPointerException with the
            // message shown and the holder gets nothing. If only getIchibaInAppLoginManager()
            // returns null, the config manager is already set and the login manager is not. Keep
            // this partial state in mind before reordering the two steps.
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(baseActivity, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectIchibaInAppLoginManager(baseActivity, Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return baseActivity;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            // checkNotNull throws NullPointerException with this message when appComponent yields
            // null. Callers of this component never receive a null DeviceInformation. Every getter
            // in both inner classes follows this rule.
            return Preconditions.checkNotNull(appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment3(AbstractSpinnerFragment.InjectionHolder abstractSpinnerFragment) {
            // Single RatTracker lookup. On a null answer, NullPointerException is thrown and the
            // holder is left without a tracker.
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(abstractSpinnerFragment, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return abstractSpinnerFragment;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
            // The interface method returns void and drops the instance that the numbered helper
            // returns. All of the injection happens in the helper, so callers keep using their own
            // reference.
            injectNotificationDismissTask8(notificationDismissTask);
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow2(BaseTrackingPopupWindow.InjectionHolder baseTrackingPopupWindow) {
            // Single RatTracker lookup. The holder is returned so callers can use it directly
            // after injection.
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(baseTrackingPopupWindow, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return baseTrackingPopupWindow;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the MockProvider is injected here. MockService is available solely through
         * getMockService() and is not set on the activity.
         */
        public final MockActivity injectMockActivity15(MockActivity mockActivity) {
            jp.co.valvilio.android.mock.MockActivity_MembersInjector.injectMockProvider(mockActivity, Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return mockActivity;
        }

        @Override
        public ImageLoader getImageLoader() {
            // Returns the ImageLoader held by appComponent on every call. No copy or cache is kept
            // in this class.
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationActivity injectNotificationActivity8(NotificationActivity notificationActivity) {
            // Two separate lookups. A null from getEncryptedEasyIdManager() stops before the
            // tracker is set. A null from getRatTracker() leaves the activity with only the
            // easy-id manager injected.
            jp.co.valvilio.android.notification.NotificationActivity_MembersInjector.injectEncryptedEasyIdManager(notificationActivity, Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            jp.co.valvilio.android.notification.NotificationActivity_MembersInjector.injectRatTracker(notificationActivity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return notificationActivity;
        }

        public final NotificationClickTask injectNotificationClickTask13(NotificationClickTask notificationClickTask) {
            // Only the push-notification manager is injected. A null from appComponent throws
            // before the task is touched, so the task is either fully injected or untouched.
            jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector.injectPushNotificationManager(notificationClickTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationClickTask;
        }

        public final NotificationDismissTask injectNotificationDismissTask8(NotificationDismissTask notificationDismissTask) {
            jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector.injectPushNotificationManager(notificationDismissTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationDismissTask;
        }

        public final NotificationFragment injectNotificationFragment15(NotificationFragment notificationFragment) {
            jp.co.valvilio.android.notification.NotificationFragment_MembersInjector.injectNotificationManager(notificationFragment, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            // The wrapper factory comes from getNotificationManagerWrapperFactory(), a different
            // lookup from getNotificationManager() above. Both must be non-null, or injection
            // stops at the one that fails.
            jp.co.valvilio.android.notification.NotificationFragment_MembersInjector.injectWrapperFactory(notificationFragment, Preconditions.checkNotNull(appComponent.getNotificationManagerWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return notificationFragment;
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationPostTask injectNotificationPostTask7(NotificationPostTask notificationPostTask) {
            jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector.injectPushNotificationManager(notificationPostTask, Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            // The push manager is set before the request queue. If getRequestQueue() returns null,
            // the task keeps the push manager but has no queue.
            jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector.injectRequestQueue(notificationPostTask, Preconditions.checkNotNull(appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method"));
            return notificationPostTask;
        }

        @Override
        public void injectPurchaseHistoryInfoDialog(PurchaseHistoryInfoDialog dialog) {
            injectPurchaseHistoryInfoDialog2(dialog);
        }

        public final NotificationRefreshTask injectNotificationRefreshTask13(NotificationRefreshTask notificationRefreshTask) {
            // Single lookup, so a null answer leaves the task untouched rather than half injected.
            jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector.injectNotificationManager(notificationRefreshTask, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationRefreshTask;
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(), "Cannot return null from a non-@Nullable component method");
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment8(NotificationSettingsFragment notificationSettingsFragment) {
            // The fragment receives the settings manager from getNotificationSettingsManager().
            // The refresh task, update task and push-login receiver below get theirs from the same
            // call, so they share whatever instance AppComponent hands out.
            jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(notificationSettingsFragment, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsFragment;
        }

        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTask2(task);
        }

        /**
         * Returns the same task it was given. The void interface method above discards this value.
         */
        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask2(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
            jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsRefreshTask, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsRefreshTask;
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectMockActivity(MockActivity mockActivity) {
            injectMockActivity15(mockActivity);
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask8(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(notificationSettingsUpdateTask, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            return notificationSettingsUpdateTask;
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            injectPushLoginBroadcastReceiver2(pushLoginBroadcastReceiver);
        }

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(final AbstractSpinnerFragment.InjectionHolder spinnerFragment) {
            // Unlike the void injectors, this returns the helper's result, which is the same
            // holder passed in. Callers may use the return value in place of their argument.
            return injectAbstractSpinnerFragment3(spinnerFragment);
        }

        public final PlayerActivity injectPlayerActivity13(PlayerActivity playerActivity) {
            // The player activity needs only the RatTracker. A null from appComponent throws
            // before assignment.
            jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector.injectRatTracker(playerActivity, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return playerActivity;
        }

        @Override
        public ConfigManager getConfigManager() {
            // Returns the same ConfigManager lookup that injectBaseActivity3 uses, so activities
            // and direct callers both depend on appComponent for this instance.
            return Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        public final PurchaseHistoryFragment injectPurchaseHistoryFragment(PurchaseHistoryFragment purchaseHistoryFragment) {
            // createViewModelFactory() is called on every injection. Each fragment therefore
            // receives the factory returned at that moment, not one held by this component.
            PurchaseHistoryFragment_MembersInjector.injectViewModelFactory(purchaseHistoryFragment, createViewModelFactory());
            return purchaseHistoryFragment;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        public final PurchaseHistoryInfoDialog injectPurchaseHistoryInfoDialog2(PurchaseHistoryInfoDialog purchaseHistoryInfoDialog) {
            // Same per-injection factory lookup as injectPurchaseHistoryFragment. Two dialogs
            // injected one after the other each trigger their own createViewModelFactory() call.
            PurchaseHistoryInfoDialog_MembersInjector.injectViewModelFactory(purchaseHistoryInfoDialog, createViewModelFactory());
            return purchaseHistoryInfoDialog;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectPurchaseHistorySearchFragment(PurchaseHistorySearchFragment fragment) {
            injectPurchaseHistorySearchFragment2(fragment);
        }

        public final PurchaseHistorySearchFragment injectPurchaseHistorySearchFragment2(PurchaseHistorySearchFragment purchaseHistorySearchFragment) {
            // Same per-injection factory lookup as the other purchase-history screens.
            PurchaseHistorySearchFragment_MembersInjector.injectViewModelFactory(purchaseHistorySearchFragment, createViewModelFactory());
            return purchaseHistorySearchFragment;
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver2(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            // Settings manager first, then notification manager. A null from the second lookup
            // leaves the receiver with only the settings manager.
            jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(pushLoginBroadcastReceiver, Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return pushLoginBroadcastReceiver;
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {
            injectPlayerActivity13(playerActivity);
        }

        public final Tracker injectTracker2(Tracker tracker) {
            // Sets the RatTracker on the given tracker and returns the same object. A null
            // RatTracker throws before assignment, leaving the tracker unchanged.
            jp.co.valvilio.android.common.tracking.Tracker_MembersInjector.injectRatTracker(tracker, Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return tracker;
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            injectCookieLoginBroadcastReceiver9(cookieLoginBroadcastReceiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask task) {
            injectNotificationRefreshTask13(task);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            injectNotificationFragment15(notificationFragment);
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            // The same lookup feeds the click, dismiss and post task injectors above, so a null
            // here would also make those injectors throw.
            return Preconditions.checkNotNull(appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectDeliveryStatusWidget(DeliveryStatusWidget deliveryStatusWidget) {
            injectDeliveryStatusWidget2(deliveryStatusWidget);
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            injectNotificationClickTask13(notificationClickTask);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectApp(App application) {
            injectApp17(application);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTask19(task);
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
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            // Every call goes to appComponent. Repeated calls return whatever it returns each
            // time; nothing is stored here.
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentInjectionHolder(BaseTrackingFragment.InjectionHolder trackingFragment) {
            // Returns the helper's result unchanged, so the caller gets its own holder back after
            // injection.
            return injectBaseTrackingFragment2(trackingFragment);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder activity) {
            return injectBaseActivity3(activity);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            injectConfigRefreshTask18(task);
        }

    }

    /**
     * Same contract as PurchaseHistoryComponentImpl. Every getter calls appComponent on each use
     * and turns a null answer into NullPointerException.
     */
    public final class OthersComponentImpl implements OthersComponent {
        public Provider<OthersServiceLocal> othersServiceLocalProvider;
        public Provider<OthersRepository> othersRepositoryProvider;
        public Provider<OthersFragmentViewModel> othersFragmentViewModelProvider;
        public Provider<ViewModel> viewModelProvider;

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            // Rejects a null prefecture provider with NullPointerException instead of passing it
            // on.
            return Preconditions.checkNotNull(appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowInjectionHolder(BaseTrackingPopupWindow.InjectionHolder trackingPopupWindow) {
            // Returns the helper's result, so callers get back the same popup-window holder they
            // passed in, now injected.
            return injectBaseTrackingPopupWindow3(trackingPopupWindow);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdBroadCastReceiver2(easyIdBroadCastReceiver);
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
        public RatTracker getRatTracker() {
            // Same RatTracker lookup the purchase-history injectors use, exposed here as a getter
            // with the same null rule.
            return Preconditions.checkNotNull(appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
