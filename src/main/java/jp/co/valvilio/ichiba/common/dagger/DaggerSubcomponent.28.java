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
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.dagger.SearchComponent;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragment;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragment;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragment;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.search.main.SearchMainFragment;
import jp.co.valvilio.ichiba.search.main.SearchMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragmentViewModel;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Holds the app component that every lookup in the nested search component goes through. Nothing
 * is cached here; each getter and injector reads from the app component again on every call.
 */
public final class DaggerSubcomponent implements Subcomponent {
    /**
     * Fixed for the lifetime of this object. The nested component reaches it through
     * DaggerSubcomponent.this, so a SearchComponentImpl only exists bound to an outer instance and
     * always sees this same app component.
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

    // Search-scoped component; app-wide bindings are read from the parent app component.
    public final class SearchComponentImpl implements SearchComponent {
        /**
         * Providers for the search graph. Each concrete ViewModel provider is paired with a second
         * provider typed as plain ViewModel, so the same view model can be requested either by its
         * own type or as a ViewModel.
         */
        public Provider<EventServiceNetwork> eventServiceNetworkProvider;
        public Provider<EventServiceCache> eventServiceCacheProvider;
        public Provider<EventRepository> eventRepositoryProvider;
        public Provider<SearchServiceLocal> searchServiceLocalProvider;
        public Provider<SearchServiceNetwork> searchServiceNetworkProvider;
        public Provider<SearchRepository> searchRepositoryProvider;
        public Provider<SearchMainFragmentViewModel> searchMainFragmentViewModelProvider;
        public Provider<ViewModel> searchMainViewModelBindingProvider;
        public Provider<SearchFilterAsurakuFragmentViewModel> searchFilterAsurakuFragmentViewModelProvider;
        public Provider<ViewModel> asurakuViewModelBindingProvider;
        public Provider<SearchFilterItemConditionFragmentViewModel> searchFilterItemConditionFragmentViewModelProvider;
        public Provider<ViewModel> itemConditionViewModelBindingProvider;
        public Provider<SearchFilterReviewFragmentViewModel> searchFilterReviewFragmentViewModelProvider;
        public Provider<ViewModel> reviewViewModelBindingProvider;
        public Provider<SearchFilterSortingPopupFragmentViewModel> searchFilterSortingPopupFragmentViewModelProvider;
        public Provider<ViewModel> sortingPopupViewModelBindingProvider;
        public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;
        public Provider<SearchRefineHistoryFragmentViewModel> searchRefineHistoryFragmentViewModelProvider;
        public Provider<GenreServiceNetwork> genreServiceNetworkProvider;
        public Provider<GenreRepository> genreRepositoryProvider;
        public Provider<SearchResultMainFragmentViewModel> searchResultMainFragmentViewModelProvider;
        public Provider<ViewModel> searchResultMainViewModelBindingProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncherProvider;
        public Provider<AdsServiceNetwork> adsServiceNetworkProvider;
        public Provider<AdsServiceCache> adsServiceCacheProvider;
        public Provider<AdsRepository> adsRepositoryProvider;
        public Provider<SearchResultFragmentViewModel> searchResultFragmentViewModelProvider;
        public Provider<ViewModel> searchResultViewModelBindingProvider;

        /**
         * Fills every injectable field of App from the app component, one getter per field, and
         * returns the same instance. If any getter returns null, checkNotNull throws a
         * NullPointerException with the given message. The fields set before that call stay set
         * and the rest stay unset, so the App is left partly injected.
         */
        public final App injectApp(App app) {
            // The message is thrown only on null. The getters are declared non-@Nullable, so a
            // null is reported here at injection time rather than later where the field is first
            // used.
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
            // App receives the getCookieHelper binding. CookieLoginBroadcastReceiver receives
            // getWebViewCookieHelper instead, so the two are not interchangeable here.
            App_MembersInjector.injectCookieHelper(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(app, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAnalyticsService(), "Cannot return null from a non-@Nullable component method"));
            return app;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
            injectNotificationActivityMembers(notificationActivity);
        }

        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Sets the three receiver fields in the order shown and returns the same receiver for
         * chaining.
         */
        public final AppboyBroadcastReceiver injectAppboyReceiver(AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAppboyManager(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getAdjustTracker(), "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectTracker(Tracker tracker) {
            injectTrackerMembers(tracker);
        }

        /**
         * The base-class field is set first through BaseTrackingActivity's injector, then the
         * subclass's own fields. The RatTracker is therefore fetched twice, once for the inherited
         * field and once for the field declared on BaseActivityWithCartBadge. Both come from
         * separate getRatTracker calls on the app component.
         */
        public final BaseActivityWithCartBadge injectCartBadgeActivity(BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPitariRepository(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * A single field. The cart badge manager is fetched from the app component on each
         * injection, not held here.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getCartBadgeManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method");
        }

        public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectSortingFilter(SearchFilterSortingFragment fragment) {
            injectSearchFilterSortingFragment(fragment);
        }

        public final CookieLoginBroadcastReceiver injectCookieLoginReceiver(CookieLoginBroadcastReceiver instance) {
            // Uses the receiver's setter-style injector. The value is the WebViewCookieHelper
            // binding, not the cookie helper given to App.
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
            injectCartBadgeActivity(baseActivityWithCartBadge);
        }

        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder holder) {
            return injectBaseFragmentHolder(holder);
        }

        @Override
        public void injectSearchMain(SearchMainFragment fragment) {
            injectSearchMainFragment(fragment);
        }

        /**
         * Receives the encrypted easy ID manager, the same binding NotificationActivity gets.
         */
        public final EasyIdBroadCastReceiver injectEasyIdReceiver(EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
            injectNotificationPostTaskMembers(notificationPostTask);
        }

        public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder instance) {
            // Only the RatTracker is injected into the tracking fragment's holder.
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectItemConditionFilter(SearchFilterItemConditionFragment fragment) {
            injectSearchFilterItemConditionFragment(fragment);
        }

        /**
         * Five fields, filled in the order shown. The field injected by injectLoginManager
         * receives the IchibaInAppLoginManager, not the LoginManager returned by getLoginManager.
         * It sits beside a separate LoginService field.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentHolder(BaseFragment.InjectionHolder instance) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getLoginService(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectSortingPopup(SearchFilterSortingPopupFragment fragment) {
            injectSearchFilterSortingPopupFragment(fragment);
        }

        /**
         * Only the config manager and login manager are injected here. As with the fragment
         * holder, the login manager field gets the IchibaInAppLoginManager binding.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityHolder(BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
            injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
        }

        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRequestQueue(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the RatTracker is injected into the spinner fragment's holder.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getDeviceInformation(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Only the RatTracker is injected into the popup window's holder.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
            injectNotificationDismissTaskMembers(notificationDismissTask);
        }

        /**
         * The mock activity gets only the mock provider, the same binding App receives.
         */
        public final MockActivity injectMockActivityMembers(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getMockProvider(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getIchibaClient(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The easy ID manager is set before the RatTracker. If the RatTracker lookup fails, the
         * activity keeps the easy ID manager but no tracker.
         */
        public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getRatTracker(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectShopFilter(SearchFilterShopFragment fragment) {
            injectSearchFilterShopFragment(fragment);
        }

        /**
         * Click and dismiss tasks both take getPushNotificationManager. NotificationFragment takes
         * getNotificationManager instead.
         */
        public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Injects the notification manager and the wrapper factory. The wrapper factory is the
         * same binding exposed by getWrapperFactory.
         */
        public final NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(instance, Preconditions.checkNotNull(DaggerSubcomponent.this.appComponent.getWrapperFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

    }
}
