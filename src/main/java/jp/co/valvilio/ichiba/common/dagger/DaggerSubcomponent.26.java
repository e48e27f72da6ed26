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
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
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
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.dagger.SearchComponent;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragment;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.search.main.SearchMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragmentViewModel;
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragmentViewModel;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragmentViewModel;
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragment_MembersInjector;
import jp.co.valvilio.ichiba.smartcoupon.dagger.SmartCouponComponent;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide component and a set of provider fields. Both inner components read
 * appComponent through DaggerSubcomponent.this, so they cannot outlive or switch the outer
 * instance they were created from.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * The single source for every pass-through getter in the inner classes. It is final, so all
     * getters of one instance always reach the same AppComponent.
     */
    public final AppComponent appComponent;
    
    public Provider<NotificationManager> notificationManagerProvider;

    public Provider<AccountService> accountServiceProvider;

    public Provider<LoginManager> loginManagerProvider;

    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

    public Provider<RatTracker> ratTrackerProvider;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    public Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

    public Provider<AnalyticsService> analyticsServiceProvider;

    public Provider<AdjustTracker> adjustTrackerProvider;

    public Provider<PitariRepository> pitariRepositoryProvider;

    public Provider<Application> applicationProvider;

    public Provider<Context> contextProvider;

    public Provider<BffApi> bffApiProvider;

    public Provider<LoginService> loginServiceProvider;

    public Provider<CacheProvider> cacheProviderProvider;

    public Provider<MemberRepository> memberRepositoryProvider;

    public Provider<ConfigManager> configManagerProvider;

    public Provider<ItemDetailRepository> itemDetailRepositoryProvider;

    public Provider<IchibaClient> ichibaClientProvider;

    public Provider<RequestQueue> requestQueueProvider;

    public Provider<WebApi> webApiProvider;

    public Provider<CookieHelper> cookieHelperProvider;

    public Provider<CartBadgeManager> cartBadgeManagerProvider;

    public Provider<RPointCardService> rPointCardServiceProvider;

    public Provider<VersioningManager> versioningManagerProvider;

    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

    public Provider<Environment> environmentProvider;


    /**
     * Smart coupon subcomponent. Its getters pass straight through to the enclosing
     * DaggerSubcomponent's appComponent, so each instance is bound to the outer instance that
     * created it. Its inject methods hand the target to a matching helper.
     */
    public final class SmartCouponComponentImpl implements SmartCouponComponent {
        public Provider<SmartCouponFragmentViewModel> smartCouponFragmentViewModelProvider;

        /**
         * This ViewModel-typed provider sits beside the typed one above it. It is the form a
         * class-keyed view model map can hold.
         */
        public Provider<ViewModel> smartCouponFragmentViewModelProvider2;

        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

        /**
         * The constructor is private, so only DaggerSubcomponent can create this class.
         * initialize() runs inside it, before any caller can reach the new instance.
         */
        private SmartCouponComponentImpl() {

            initialize();
        }

        @Override
        public Application getApplication() {
            // checkNotNull turns a null from appComponent into a NullPointerException carrying
            // this message. So this getter and every getter like it in both inner components never
            // return null; the failure shows up at the call, not later at first use.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {
            // The interface name forwards to a numbered helper. Renaming either side means keeping
            // the pair matched, or the override stops delegating.
            injectConfigRefreshTask26(task);
        }

        @Override
        public void injectCartBadgeRefreshTask(CartBadgeRefreshTask task) {
            injectCartBadgeRefreshTask27(task);
        }

        @Override
        public void injectApp(App app) {
            injectApp26(app);
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getItemDetailRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRPointCardService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(
                CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
            // Forwards to the receiver helper. Nothing is returned, so the caller keeps its own
            // reference to the injected receiver.
            injectCookieLoginReceiver(cookieLoginBroadcastReceiver);
        }

        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {
            injectPlayerActivity2(playerActivity);
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebApi(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
            // The holder is returned after injection, which lets the caller assign it in one step.
            // The argument and the returned value are the same object.
            return injectActivityHolder(injectionHolder);
        }

        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            // Same pattern as injectBaseActivity: the holder passed in is injected and handed
            // back.
            return injectSpinnerFragmentHolder(injectionHolder);
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
                BaseTrackingFragment.InjectionHolder injectionHolder) {
            // Same pattern as injectBaseActivity: the holder passed in is injected and handed
            // back.
            return injectTrackingFragmentHolder(injectionHolder);
        }

        @Override
        public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
            // Forwards to the numbered helper. The numeric suffixes differ between methods and
            // must be kept as they are.
            injectNotificationClickTask22(notificationClickTask);
        }

        @Override
        public void injectNotificationRefreshTask(
                NotificationRefreshTask notificationRefreshTask) {
            // Forwards to the numbered helper. The suffix is 20, not the 22 of the click task.
            injectNotificationRefreshTask20(notificationRefreshTask);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            // Forwards to the numbered helper for the notification fragment.
            injectNotificationFragment24(notificationFragment);
        }

        /**
         * Only the view model factory is set on the fragment. It comes from getViewModelFactory(),
         * so each injected fragment gets its own factory. The same instance is returned so the
         * call can be used as an expression.
         */
        public final SmartCouponFragment injectSmartCouponFragment2(SmartCouponFragment instance) {
            SmartCouponFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        /**
         * The settings manager is set before the notification manager is fetched. If
         * getNotificationManager() returns null, the receiver already holds the settings manager
         * when the NullPointerException is thrown.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver instance) {
            PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the RAT tracker is injected here. A null from appComponent throws before the field
         * on the Tracker is touched.
         */
        public final Tracker injectTracker2(Tracker instance) {
            Tracker_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Search subcomponent. It reads shared objects through the enclosing DaggerSubcomponent's
     * appComponent and keeps its own providers for search, filter, refine, result and suggestion
     * view models and their repositories and services. Each view model has two fields: the typed
     * provider and a ViewModel-typed partner ending in 2. Only the partner is put into
     * viewModelMap().
     */
    public final class SearchComponentImpl implements SearchComponent {
        public Provider<EventServiceNetwork> eventServiceNetworkProvider;

        public Provider<EventServiceCache> eventServiceCacheProvider;

        public Provider<EventRepository> eventRepositoryProvider;

        public Provider<SearchServiceLocal> searchServiceLocalProvider;

        public Provider<SearchServiceNetwork> searchServiceNetworkProvider;

        public Provider<SearchRepository> searchRepositoryProvider;

        public Provider<SearchMainFragmentViewModel> searchMainFragmentViewModelProvider;

        public Provider<ViewModel> searchMainFragmentViewModelProvider2;

        public Provider<SearchFilterAsurakuFragmentViewModel> searchFilterAsurakuFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterAsurakuFragmentViewModelProvider2;

        public Provider<SearchFilterItemConditionFragmentViewModel> searchFilterItemConditionFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterItemConditionFragmentViewModelProvider2;

        public Provider<SearchFilterReviewFragmentViewModel> searchFilterReviewFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterReviewFragmentViewModelProvider2;

        public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

        public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

        public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

        public Provider<BookmarkRepository> bookmarkRepositoryProvider;

        public Provider<SearchFilterShopFragmentViewModel> searchFilterShopFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterShopFragmentViewModelProvider2;

        public Provider<SearchFilterSortingFragmentViewModel> searchFilterSortingFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterSortingFragmentViewModelProvider2;

        public Provider<SearchFilterSortingPopupFragmentViewModel> searchFilterSortingPopupFragmentViewModelProvider;

        public Provider<ViewModel> searchFilterSortingPopupFragmentViewModelProvider2;

        public Provider<SearchRefineMainFragmentViewModel> searchRefineMainFragmentViewModelProvider;

        public Provider<ViewModel> searchRefineMainFragmentViewModelProvider2;

        public Provider<SearchRefineFilterFragmentViewModel> searchRefineFilterFragmentViewModelProvider;

        public Provider<ViewModel> searchRefineFilterFragmentViewModelProvider2;

        public Provider<SearchHistoryServiceDatabase> searchHistoryServiceDatabaseProvider;

        public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

        public Provider<SearchRefineHistoryFragmentViewModel> searchRefineHistoryFragmentViewModelProvider;

        public Provider<ViewModel> searchRefineHistoryFragmentViewModelProvider2;

        public Provider<GenreServiceNetwork> genreServiceNetworkProvider;

        public Provider<GenreServiceCache> genreServiceCacheProvider;

        public Provider<GenreRepository> genreRepositoryProvider;

        public Provider<SearchResultMainFragmentViewModel> searchResultMainFragmentViewModelProvider;

        public Provider<ViewModel> searchResultMainFragmentViewModelProvider2;

        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

        public Provider<AdsServiceNetwork> adsServiceNetworkProvider;

        public Provider<AdsServiceCache> adsServiceCacheProvider;

        public Provider<AdsRepository> adsRepositoryProvider;

        public Provider<SearchResultFragmentViewModel> searchResultFragmentViewModelProvider;

        public Provider<ViewModel> searchResultFragmentViewModelProvider2;

        public Provider<SearchSuggestionFragmentViewModel> searchSuggestionFragmentViewModelProvider;

        public Provider<ViewModel> searchSuggestionFragmentViewModelProvider2;

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            // Passes the default prefecture provider through from appComponent. This is separate
            // from getPrefectureProvider() further down, which has its own getter and null check.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDefaultPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RatTracker getRatTracker() {
            // The same RatTracker getter that injectTracker2 in the smart coupon component uses.
            // Both null-check the value on every call.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public FeatureFlag getFeatureFlag() {
            // Feature flags are read from appComponent on every call and not cached here. A
            // changed object behind appComponent is seen at once.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdvertisingInfoManager getAdvertisingInfoManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdvertisingInfoManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEnvironment(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectAsurakuFilter(SearchFilterAsurakuFragment searchFilterAsurakuFragment) {
            // Forwards the asuraku filter fragment to its helper. The fragment's view model itself
            // still comes from the map, under SearchFilterAsurakuFragmentViewModel.class.
            injectSearchFilterAsurakuFragment(searchFilterAsurakuFragment);
        }

        @Override
        public void injectNotificationSettingsFragment(
                NotificationSettingsFragment notificationSettingsFragment) {
            // Notification settings injection is reached through the search component as well. The
            // helper is named with a 2 suffix.
            injectNotificationSettingsFragment2(notificationSettingsFragment);
        }

        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
                BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
            // The popup window holder is returned after injection, like the fragment and activity
            // holders.
            return injectPopupWindowHolder(injectionHolder);
        }

        @Override
        public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
            // Forwards to a helper with a 2 suffix. Keep the pair matched when renaming.
            injectAppboyReceiver2(appboyBroadcastReceiver);
        }

        @Override
        public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
            // Forwards to a helper with a 2 suffix. Keep the pair matched when renaming.
            injectEasyIdReceiver2(easyIdBroadCastReceiver);
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            // Declared last among the getters but follows the same rule: a null from appComponent
            // throws here rather than reaching the caller.
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPrefectureProvider(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * View models for the search screens are reached only through this factory. The typed
         * providers above are not looked up by class anywhere in this component.
         */
        public final DaggerViewModelFactory getViewModelFactory() {
            // Each call wraps a fresh map in a new factory, so there is no factory shared between
            // callers. Which view model comes back for a class depends only on the provider in the
            // map.
            return new DaggerViewModelFactory(viewModelMap());
        }

        // Maps each search view model class to the provider that creates it.
        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap(
        ) {
            // The capacity of 13 matches the thirteen put calls below. Adding a search view model
            // means adding a typed provider field, its ViewModel-typed partner, a put line here
            // and a higher count. The map is rebuilt on every call and reads each provider field
            // as it stands at that moment.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13)
                    .put(SearchMainFragmentViewModel.class, searchMainFragmentViewModelProvider2)
                    .put(SearchFilterAsurakuFragmentViewModel.class, searchFilterAsurakuFragmentViewModelProvider2)
                    .put(SearchFilterItemConditionFragmentViewModel.class, searchFilterItemConditionFragmentViewModelProvider2)
                    .put(SearchFilterReviewFragmentViewModel.class, searchFilterReviewFragmentViewModelProvider2)
                    .put(SearchFilterShopFragmentViewModel.class, searchFilterShopFragmentViewModelProvider2)
                    .put(SearchFilterSortingFragmentViewModel.class, searchFilterSortingFragmentViewModelProvider2)
                    .put(SearchFilterSortingPopupFragmentViewModel.class, searchFilterSortingPopupFragmentViewModelProvider2)
                    .put(SearchRefineMainFragmentViewModel.class, searchRefineMainFragmentViewModelProvider2)
                    .put(SearchRefineFilterFragmentViewModel.class, searchRefineFilterFragmentViewModelProvider2)
                    .put(SearchRefineHistoryFragmentViewModel.class, searchRefineHistoryFragmentViewModelProvider2)
                    .put(SearchResultMainFragmentViewModel.class, searchResultMainFragmentViewModelProvider2)
                    .put(SearchResultFragmentViewModel.class, searchResultFragmentViewModelProvider2)
                    .put(SearchSuggestionFragmentViewModel.class, searchSuggestionFragmentViewModelProvider2)
                    .build();
        }
    }
}
