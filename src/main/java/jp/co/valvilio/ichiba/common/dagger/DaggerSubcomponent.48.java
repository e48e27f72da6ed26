package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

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
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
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
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger.SkuComponent;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragment;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel;
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryComponent;
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Component implementation wired over a single AppComponent. The nested component classes create
 * no shared objects of their own: their getters hand back what the app component returns and throw
 * if that is null.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Final, so every nested component built from this instance stays bound to the same app
     * component for its whole life.
     */
    public final AppComponent appComponent;

    /**
     * These providers are public and not final, so they can be reassigned after construction. Code
     * that reads them should not assume they stay fixed once created.
     */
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
    public Provider<WebApi> webApiProvider;
    public Provider<CookieHelper> cookieHelperProvider;
    public Provider<AdjustTracker> adjustTrackerProvider;
    public Provider<PrefectureProvider> prefectureProviderProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
    public Provider<Environment> environmentProvider;
    public Provider<LoginManager> loginManagerProvider;
    public Provider<AccountService> accountServiceProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<PitariRepository> pitariRepositoryProvider;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    /**
     * A non-static inner class, so DaggerSubcomponent.this is always available and every getter
     * and injector reaches the same app component. Apart from the ViewModel providers, it keeps no
     * state of its own.
     */
    public final class SkuComponentImpl implements SkuComponent {
        public Provider<SkuMainFragmentViewModel> skuMainFragmentViewModelProvider;
        public Provider<ViewModel> skuMainFragmentViewModelBindingProvider;

        /**
         * Private, so only the enclosing DaggerSubcomponent can create this component.
         */
        private SkuComponentImpl() {
            // Runs before any inject call can be made on this instance, so the ViewModel providers
            // are set up before any fragment asks for a factory.
            initializeViewModel();
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask2(NotificationSettingsUpdateTask task) {
            // The app component is asked on every call rather than once. Each task therefore
            // receives whatever the app component returns at injection time, and this class never
            // holds its own instance of the manager.
            NotificationSettingsUpdateTask_MembersInjector.injectNotificationSettingsManager(task,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return task;
        }

        @Override
        public AccountService getAccountService() {
            // Every getter in these nested components follows the same pattern: forward to the
            // enclosing DaggerSubcomponent's app component and wrap the result in checkNotNull.
            // The component method is not marked @Nullable, so a null result fails here with a
            // NullPointerException carrying the message below, instead of reaching the caller.
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The void inject methods of the interface forward to numbered helpers that return their
         * argument. The interface contract returns nothing, so that result is discarded.
         */
        @Override
        public void injectMockActivity(MockActivity mockActivity) {
            injectMockActivity3(mockActivity);
        }

        /**
         * Helper behind injectPlayerActivity. It sets only the rat tracker and hands back the
         * activity it received.
         */
        public final PlayerActivity injectPlayerActivity3(PlayerActivity playerActivity) {
            PlayerActivity_MembersInjector.injectRatTracker(playerActivity,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return playerActivity;
        }

        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            injectPushLoginBroadcastReceiver3(pushLoginBroadcastReceiver);
        }

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectAbstractSpinnerFragmentHolderInjection(injectionHolder);
        }

        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver3(PushLoginBroadcastReceiver obj) {
            // The two fields are injected one after the other. If the second lookup yields null,
            // checkNotNull throws after the notification settings manager has already been set, so
            // the receiver is left half injected. Keep any new injections below the existing ones
            // only if that partial state is acceptable.
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationSettingsManager(obj,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(obj,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return obj;
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getConfigManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the same fragment it was given, so callers can inject and use the fragment in a
         * single expression. The void inject(SkuMainFragment) entry point drops this return value.
         */
        public final SkuMainFragment injectSkuMainFragment(SkuMainFragment skuMainFragment) {
            // A new ViewModel factory is created for each fragment injected. Two fragments never
            // share one factory instance, although the factory still draws its ViewModels from the
            // providers held in this component.
            SkuMainFragment_MembersInjector.injectViewModelFactory(skuMainFragment, createSkuViewModelFactory());
            return skuMainFragment;
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets only the rat tracker on the given Tracker and returns that same object. A null
         * tracker from the app component fails here rather than leaving the field unset.
         */
        public final Tracker injectTracker2(Tracker obj) {
            Tracker_MembersInjector.injectRatTracker(obj,
                    Preconditions.checkNotNull(DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return obj;
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {
            injectPlayerActivity3(playerActivity);
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            injectCookieLoginBroadcastReceiver12(cookieLoginBroadcastReceiver);
        }

        @Override
        public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
            injectNotificationRefreshTask3(notificationRefreshTask);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            injectNotificationFragment6(notificationFragment);
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            injectNotificationClickTask3(notificationClickTask);
        }

        @Override
        public void inject(SkuMainFragment skuMainFragment) {
            injectSkuMainFragment(skuMainFragment);
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectApp(App app) {
            injectApp3(app);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
            injectCartBadgeRefreshTask3(cartBadgeRefreshTask);
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getResources(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getItemDetailRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injectionHolder) {
            return injectBaseTrackingFragmentHolderInjection(injectionHolder);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCacheProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getMockService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getLoginService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
            return injectBaseActivityHolderInjection(injectionHolder);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
            injectConfigRefreshTask3(configRefreshTask);
        }
    }

    /**
     * Groups the purchase history, bookmark and event bindings. The three ViewModel-typed binding
     * providers are the only values that reach createViewModelMap. The other providers here feed
     * those ViewModels and are not exposed through the map.
     */
    public final class PurchaseHistoryComponentImpl implements PurchaseHistoryComponent {
        public Provider<PurchaseHistoryServiceNetwork> purchaseHistoryServiceNetworkProvider;
        public Provider<PurchaseHistoryServiceCache> purchaseHistoryServiceCacheProvider;
        public Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;
        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;
        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;
        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;
        public Provider<BookmarkRepository> bookmarkRepositoryProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<EventServiceNetwork> eventServiceNetworkProvider;
        public Provider<EventServiceCache> eventServiceCacheProvider;
        public Provider<EventRepository> eventRepositoryProvider;
        public Provider<EventSettingsManager> eventSettingsManagerProvider;
        public Provider<PurchaseHistoryFragmentViewModel> purchaseHistoryFragmentViewModelProvider;
        /**
         * Declared as Provider<ViewModel> so it can be stored under the map's value type. It pairs
         * with the typed provider above, which holds the same ViewModel under its concrete type.
         */
        public Provider<ViewModel> purchaseHistoryFragmentViewModelBindingProvider;
        public Provider<PurchaseHistorySearchFragmentViewModel> purchaseHistorySearchFragmentViewModelProvider;
        public Provider<ViewModel> purchaseHistorySearchFragmentViewModelBindingProvider;
        public Provider<PurchaseHistoryInfoDialogViewModel> purchaseHistoryInfoDialogViewModelProvider;
        public Provider<ViewModel> purchaseHistoryInfoDialogViewModelBindingProvider;

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            // Forwards to the app component and rejects a null result. This component creates no
            // prefecture provider itself.
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            return injectBaseTrackingPopupWindow3(injectionHolder);
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            injectEasyIdBroadCastReceiver9(easyIdBroadCastReceiver);
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            injectAppboyBroadcastReceiver3(appboyBroadcastReceiver);
        }

        /**
         * Each call builds a fresh map and a fresh factory, so every caller gets its own factory
         * over the providers current at that time. Nothing is cached between calls.
         */
        public final DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(createViewModelMap());
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.getAppComponent(DaggerSubcomponent.this).getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The map captures whatever the three binding-provider fields hold at the moment it is
         * built, so they must already be assigned when this runs. A field still null at that point
         * becomes a null value in the map. The 3 passed to newMapBuilder is the expected size and
         * matches the three put calls below. Adding a ViewModel here means adding a put and
         * raising that count to keep the sizing accurate.
         */
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(PurchaseHistoryFragmentViewModel.class, purchaseHistoryFragmentViewModelBindingProvider)
                    .put(PurchaseHistorySearchFragmentViewModel.class, purchaseHistorySearchFragmentViewModelBindingProvider)
                    .put(PurchaseHistoryInfoDialogViewModel.class, purchaseHistoryInfoDialogViewModelBindingProvider).build();
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
            injectNotificationSettingsFragment4(notificationSettingsFragment);
        }
    }
}
