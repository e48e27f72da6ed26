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
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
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
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment;
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment_MembersInjector;
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment;
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment;
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment_MembersInjector;
import jp.co.valvilio.ichiba.genre.dagger.GenreComponent;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment;
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment_MembersInjector;
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingFragmentViewModel;
import jp.co.valvilio.ichiba.genre.ranking.root.GenreRankingRootFragmentViewModel;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment;
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment_MembersInjector;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragment;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragmentViewModel;
import jp.co.valvilio.ichiba.genre.top.GenreTopFragment_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel;
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Subcomponent whose getters and injectors all draw from appComponent. The nested
 * GenreComponentImpl is an inner class, so it only exists alongside an instance of this class and
 * reads that instance's appComponent.
 */
public final class DaggerSubcomponent implements Subcomponent {

    public Provider<Context> context;
    public Provider<Application> application;
    public Provider<BffApi> bffApi;
    public Provider<RequestQueue> requestQueue;
    public Provider<LoginService> loginService;
    public Provider<ConfigManager> configManager;
    public Provider<MemberRepository> memberRepository;
    public Provider<NotificationManager> notificationManager;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
    public Provider<RatTracker> ratTracker;
    public Provider<IchibaClient> ichibaClient;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
    public Provider<CacheProvider> cacheProvider;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
    public Provider<ItemDetailRepository> itemDetailRepository;
    /**
     * Every appComponent getter used below must return a non-null value. A null result raises
     * NullPointerException when the getter or injector is called, not when this object is built.
     */
    public final AppComponent appComponent;

    /**
     * Inner, non-static class, so an instance cannot be created without an enclosing
     * DaggerSubcomponent. Injector methods set fields on the passed object in place and return
     * that same object, so the result can be chained.
     */
    public final class GenreComponentImpl implements GenreComponent {

        private Provider<ViewModel> genreSearchViewModelProvider;

        public Provider<GenreServiceNetwork> genreServiceNetwork;
        public Provider<GenreServiceCache> genreServiceCache;
        public Provider<GenreRepository> genreRepository;
        public Provider<GenreTopFragmentViewModel> genreTopFragmentViewModel;
        public Provider<ViewModel> genreTopViewModelProvider;
        // genre ranking
        public Provider<GenreRankingFragmentViewModel> genreRankingFragmentViewModel;
        public Provider<ViewModel> genreRankingViewModelProvider;
        public Provider<GenreRankingRootFragmentViewModel> genreRankingRootFragmentViewModel;
        public Provider<ViewModel> genreRankingRootViewModelProvider;
        // ranking
        public Provider<RankingMainServiceLocal> rankingMainServiceLocal;
        public Provider<RankingServiceLocal> rankingServiceLocal;
        public Provider<RankingServiceNetwork> rankingServiceNetwork;
        public Provider<RankingServiceCache> rankingServiceCache;
        public Provider<RankingRepository> rankingRepository;
        public Provider<ViewModel> rankingItemDailyViewModelProvider;

        // Ranking item action bar
        public Provider<RankingItemActionBarViewModel> rankingItemActionBarViewModel;

        public Provider<jp.co.valvilio.ichiba.genre.search.root.EventHandler> genreSearchRootEventHandler;
        public Provider<ViewModel> rankingViewModelProvider;
        public Provider<ItemScreenLauncher> itemScreenLauncher;

        //Ranking item daily fragment
        public Provider<RankingItemDailyFragmentViewModel> rankingItemDailyFragmentViewModel;
        //Ranking item weekly fragment
        public Provider<RankingItemWeeklyFragmentViewModel> rankingItemWeeklyFragmentViewModel;
        public Provider<ViewModel> rankingItemWeeklyViewModelProvider;
        //Ranking item filter fragment
        public Provider<RankingItemFilterFragmentViewModel> rankingItemFilterFragmentViewModel;

        //Ranking item realtime fragment
        public Provider<RankingItemRealtimeFragmentViewModel> rankingItemRealtimeFragmentViewModel;
        public Provider<ViewModel> rankingItemRealtimeViewModelProvider;
        //Ranking item main fragment
        public Provider<RankingItemMainFragmentViewModel> rankingItemMainFragmentViewModel;

        /**
         * Fields from the tracking base class are set first, then those declared on
         * BaseActivityWithCartBadge. A subclass setter can therefore rely on the base field
         * already being set. RatTracker is fetched twice, once for each class. Each fetch asks
         * appComponent again, so both fields hold whatever it returns at that moment.
         */
        public final BaseActivityWithCartBadge injectCartBadgeActivity(BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            // If getCartBadgeManager() returns null, the base RatTracker is already set but
            // neither field from BaseActivityWithCartBadge is.
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge instance) {
            // The returned instance is dropped, so callers see the result only through the mutated
            // activity.
            injectCartBadgeActivity(instance);
        }

        @Override
        public RequestQueue getRequestQueue() {
            // Pass-through getter. The null check turns a null from appComponent into a
            // NullPointerException carrying this message, instead of handing null to the caller.
            // The getters below follow the same rule.
            return Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(appComponent.getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * This returns the sdtd LoginManager. The injectors below fill their loginManager fields
         * from getIchibaInAppLoginManager() instead.
         */
        @Override
        public LoginManager getLoginManager() {
            return Preconditions.checkNotNull(appComponent.getLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The loginManager slot receives IchibaInAppLoginManager, not the value of
         * getLoginManager().
         */
        public final BaseActivity.InjectionHolder injectActivityHolder(BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Fills five fields in a fixed order. If any getter returns null, a NullPointerException
         * stops injection there: fields before it stay set and fields after it stay unset.
         */
        public final BaseFragment.InjectionHolder injectFragmentHolder(BaseFragment.InjectionHolder instance) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(instance,
                    Preconditions.checkNotNull(appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method"));
            // Context comes from appComponent, not from the fragment's host activity.
            BaseFragment_InjectionHolder_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNull(appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance,
                    Preconditions.checkNotNull(appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance,
                    Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder instance) {
            // Unlike injectBaseActivityWithCartBadge, this entry point returns the holder.
            return injectFragmentHolder(instance);
        }

        /**
         * Sets only RatTracker on the holder.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectSpinnerFragmentHolder(AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BaseTrackingFragment.InjectionHolder injectTrackingFragmentHolder(BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Order is AppboyManager, then AdjustTracker, then RatTracker. A null from one getter
         * leaves the later fields unset.
         */
        public final AppboyBroadcastReceiver injectAppboyReceiver(AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance,
                    Preconditions.checkNotNull(appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BaseTrackingPopupWindow.InjectionHolder injectPopupWindowHolder(BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets fourteen fields one after another. A null from any getter throws midway, leaving an
         * App with only the earlier fields set. Any new field added here should keep that
         * partial-failure case in mind.
         */
        public final App injectApp(App instance) {
            App_MembersInjector.injectRequestQueue(instance,
                    Preconditions.checkNotNull(appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectVersioningManager(instance,
                    Preconditions.checkNotNull(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectMockService(instance,
                    Preconditions.checkNotNull(appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method"));
            // MockActivity is filled from the same getMockProvider() method.
            App_MembersInjector.injectMockProvider(instance,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectEnvironment(instance,
                    Preconditions.checkNotNull(appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdjustTracker(instance,
                    Preconditions.checkNotNull(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAdvertisingInfoManager(instance,
                    Preconditions.checkNotNull(appComponent.getAdvertisingInfoManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRPointCardService(instance,
                    Preconditions.checkNotNull(appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectNotificationSettingsManager(instance,
                    Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            // App takes getCookieHelper(), while CookieLoginBroadcastReceiver takes
            // getWebViewCookieHelper(). These are separate component methods, so changing what one
            // returns does not affect the other.
            App_MembersInjector.injectCookieHelper(instance,
                    Preconditions.checkNotNull(appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectFeatureFlag(instance,
                    Preconditions.checkNotNull(appComponent.getFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"));
            App_MembersInjector.injectAnalyticsService(instance,
                    Preconditions.checkNotNull(appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets the easy-id manager before RatTracker. A null easy-id manager leaves RatTracker
         * unset as well.
         */
        public final NotificationActivity injectNotificationActivityHelper(
                NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(instance,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(instance,
                    Preconditions.checkNotNull(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            // The returned activity is dropped. The interface method is void.
            injectNotificationActivityHelper(activity);
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager getNotificationManager() {
            return Preconditions.checkNotNull(appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The post, settings-update, dismiss and Tracker entry points hand off to helpers.
         * Injection for those types is not done inline here.
         */
        @Override
        public void injectNotificationPostTask(NotificationPostTask instance) {
            injectNotificationPostTaskMembers(instance);
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectTracker(Tracker instance) {
            injectTrackerMembers(instance);
        }

        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask instance) {
            injectNotificationSettingsUpdateTaskMembers(instance);
        }

        /**
         * Sets only the cart badge manager. This is the same getter that BaseActivityWithCartBadge
         * uses.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTask(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance,
                    Preconditions.checkNotNull(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public final ConfigRefreshTask injectConfigRefreshTask(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(instance,
                    Preconditions.checkNotNull(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * This receiver is filled through setCookieHelper rather than an inject-prefixed member,
         * with the value from getWebViewCookieHelper().
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginReceiver(CookieLoginBroadcastReceiver instance) {
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance,
                    Preconditions.checkNotNull(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Uses the same getEncryptedEasyIdManager() as NotificationActivity, so both see the value
         * appComponent returns at their own injection time.
         */
        public final EasyIdBroadCastReceiver injectEasyIdReceiver(EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance,
                    Preconditions.checkNotNull(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final MockActivity injectMockActivity(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(instance,
                    Preconditions.checkNotNull(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void injectNotificationDismissTask(NotificationDismissTask instance) {
            injectNotificationDismissTaskMembers(instance);
        }

        /**
         * Genre fragments receive only the view-model factory; nothing from appComponent is
         * injected into them directly. viewModelFactory() is called again for every injection, at
         * the moment of that injection.
         */
        public final GenreChildFragment injectGenreChildFragment(GenreChildFragment instance) {
            GenreChildFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void injectChildFragment(GenreChildFragment instance) {
            // Among the genre fragments, only GenreChildFragment has an interface entry point
            // here. The other genre injectors are reachable only as public methods of this class.
            injectGenreChildFragment(instance);
        }

        /**
         * Same single-field injection as the other genre fragments.
         */
        public final GenreEventBannerFragment injectGenreEventBannerFragment(GenreEventBannerFragment instance) {
            GenreEventBannerFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        public final GenreMainFragment injectGenreMainFragment(GenreMainFragment instance) {
            GenreMainFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        public final GenreRootFragment injectGenreRootFragment(GenreRootFragment instance) {
            GenreRootFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        public final GenreSearchSubFragment injectGenreSearchSubFragment(GenreSearchSubFragment instance) {
            GenreSearchSubFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        public final GenreTopFragment injectGenreTopFragment(GenreTopFragment instance) {
            GenreTopFragment_MembersInjector
                    .injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }
    }
}
