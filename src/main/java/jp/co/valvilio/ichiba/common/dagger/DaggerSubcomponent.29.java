package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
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
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationFragment;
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
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.rproduct.RProductFragmentViewModel;
import jp.co.valvilio.ichiba.rproduct.dagger.RProductComponent;
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal;
import jp.co.valvilio.ichiba.search.dagger.SearchComponent;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragment;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragment;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragment;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragment;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragment;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.main.SearchMainFragment;
import jp.co.valvilio.ichiba.search.main.SearchMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment;
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragment;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragment;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment_MembersInjector;
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragment;
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragment_MembersInjector;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements Subcomponent by passing each request on to appComponent. appComponent is final, so
 * both nested component classes of one instance always read the same AppComponent. The Provider
 * fields are public and not final, so any code holding a reference can reassign them.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public final AppComponent appComponent;
    public Provider<AccountService> accountService;
    public Provider<Application> application;
    public Provider<RatTracker> ratTracker;
    public Provider<NotificationManager> notificationManager;
    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;
    public Provider<LoginManager> loginManager;
    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
    public Provider<MemberRepository> memberRepository;
    public Provider<Environment> environment;
    public Provider<PitariRepository> pitariRepository;
    public Provider<WebViewCookieHelper> webViewCookieHelper;
    public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
    public Provider<AdvertisingInfoManager> advertisingInfoManager;

    /**
     * Search side of the graph. It is an inner class rather than a static nested one, so it can
     * only exist inside a DaggerSubcomponent instance and reads that instance's appComponent. Its
     * getters pass values through from appComponent. Its inject methods forward to the final
     * helpers further down.
     */
    public final class SearchComponentImpl
            implements SearchComponent {
        public Provider<SearchFilterAsurakuFragmentViewModel> asurakuFilterViewModel;

        public Provider<SearchFilterSortingPopupFragmentViewModel>
                searchFilterSortingPopupFragmentViewModel;

        public Provider<EventServiceCache> eventServiceCache;

        public Provider<EventServiceNetwork> eventServiceNetwork;

        public Provider<EventRepository> eventRepository;

        public Provider<SearchHistoryRepository> searchHistoryRepository;

        public Provider<GenreRepository> genreRepository;

        public Provider<SearchRefineMainFragmentViewModel> refineMainFragmentViewModel;

        /**
         * Each ViewModel-typed provider here sits beside a typed provider for the same screen.
         * They are separate fields, so reassigning one leaves the other unchanged.
         */
        public Provider<ViewModel> asurakuFilterViewModelBinding;

        public Provider<ViewModel>
                searchFilterSortingPopupFragmentViewModelProvider;

        public Provider<ViewModel> refineMainViewModelBinding;

        /**
         * The constructor is private, so only code in DaggerSubcomponent can create this class.
         * initialize() runs inside the constructor, so it has finished before any caller gets the
         * reference.
         */
        private SearchComponentImpl() {

            initialize();
        }

        @Override
        public WebApi getWebApi() {
            return Preconditions.c(appComponent.getWebApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.c(appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.c(appComponent.getAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public LoginService getLoginService() {
            return Preconditions.c(appComponent.getLoginService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.c(appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockService getMockService() {
            return Preconditions.c(appComponent.getMockService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CacheProvider getCacheProvider() {
            return Preconditions.c(appComponent.getCacheProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Context getContext() {
            return Preconditions.c(appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Resources getResources() {
            return Preconditions.c(appComponent.getResources(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CartBadgeManager getCartBadgeManager() {
            return Preconditions.c(appComponent.getCartBadgeManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PushNotificationManager getPushNotificationManager() {
            return Preconditions.c(appComponent.getPushNotificationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Application getApplication() {
            return Preconditions.c(appComponent.getApplication(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AppboyManager getAppboyManager() {
            return Preconditions.c(appComponent.getAppboyManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public EncryptedEasyIdManager getEncryptedEasyIdManager() {
            return Preconditions.c(appComponent.getEncryptedEasyIdManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.c(appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.c(appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ItemDetailRepository getItemDetailRepository() {
            return Preconditions.c(appComponent.getItemDetailRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.c(appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MockProvider getMockProvider() {
            return Preconditions.c(appComponent.getMockProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * These public overrides keep the names Subcomponent callers use. The actual field setting
         * happens in the numbered helpers below, so a change to what a type receives belongs in
         * the helper, not here.
         */
        @Override
        public void injectPlayerActivity(final PlayerActivity activity) {
            injectPlayerActivity18(activity);
        }

        @Override
        public void injectApp(final App app) {
            injectAppMembers(app);
        }

        /**
         * This method and the next two return the helper's result instead of void, so the caller
         * should use the returned holder.
         */
        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
                final AbstractSpinnerFragment.InjectionHolder holder) {
            return injectSpinnerFragmentHolder(holder);
        }

        @Override
        public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(
                final BaseTrackingFragment.InjectionHolder holder) {
            return injectTrackingFragmentHolder(holder);
        }

        @Override
        public BaseActivity.InjectionHolder injectBaseActivity(final BaseActivity.InjectionHolder holder) {
            return injectBaseActivityHolder(holder);
        }

        @Override
        public void injectMockActivity(final MockActivity activity) {
            injectMockActivity20(activity);
        }

        @Override
        public void injectNotificationFragment(final NotificationFragment fragment) {
            injectNotificationFragment22(fragment);
        }

        @Override
        public void injectResult(final SearchResultFragment frag) {
            injectSearchResultFragment(frag);
        }

        @Override
        public void injectResultMain(final SearchResultMainFragment frag) {
            injectSearchResultMainFragment(frag);
        }

        @Override
        public void injectSuggestion(final SearchSuggestionFragment frag) {
            injectSearchSuggestionFragment(frag);
        }

        @Override
        public void injectRefineMain(final SearchRefineMainFragment frag) {
            injectSearchRefineMainFragment(frag);
        }

        @Override
        public void injectRefineFilter(final SearchRefineFilterFragment frag) {
            injectSearchRefineFilterFragment(frag);
        }

        @Override
        public void injectRefineHistory(final SearchRefineHistoryFragment frag) {
            injectSearchRefineHistoryFragment(frag);
        }

        @Override
        public void injectPushLoginBroadcastReceiver(final PushLoginBroadcastReceiver receiver) {
            injectPushLoginBroadcastReceiver16(receiver);
        }

        @Override
        public void injectCookieLoginBroadcastReceiver(final CookieLoginBroadcastReceiver receiver) {
            injectCookieLoginReceiver(receiver);
        }

        @Override
        public void injectNotificationSettingsRefreshTask(
                final NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTask15(task);
        }

        @Override
        public void injectReviewFilter(final SearchFilterReviewFragment fragment) {
            injectSearchFilterReviewFragment(fragment);
        }

        @Override
        public void injectConfigRefreshTask(ConfigRefreshTask task) {

            injectConfigRefreshTask25(task);
        }

        @Override
        public void injectCartBadgeRefreshTask(final CartBadgeRefreshTask task) {

            injectCartBadgeRefreshTask26(task);
        }

        @Override
        public void injectNotificationRefreshTask(final NotificationRefreshTask task) {

            injectNotificationRefreshTask20(task);
        }

        @Override
        public void injectNotificationClickTask(final NotificationClickTask task) {

            injectNotificationClickTask20(task);
        }

        /**
         * Each helper hands back the instance it was given, so a caller can inject and use the
         * object in one expression. Values are read from appComponent at call time, so an object
         * injected twice gets whatever appComponent holds at each call.
         */
        public final PlayerActivity injectPlayerActivity18(PlayerActivity instance) {
            PlayerActivity_MembersInjector.b(instance, Preconditions.c(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * All search fragments get their dependencies only from viewModelFactory(), read at
         * injection time. No other member is set, so anything a new search screen needs must come
         * through that factory.
         */
        public final SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
            SearchResultFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        public final SearchResultMainFragment injectSearchResultMainFragment(SearchResultMainFragment instance) {
            SearchResultMainFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        /**
         * NotificationPostTask receives two values from two separate lookups: the push
         * notification manager first, then the request queue.
         */
        public final NotificationPostTask injectNotificationPostTask2(NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.b(instance,
                    Preconditions.c(appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.c(
                    instance,
                    Preconditions.c(appComponent.getRequestQueue(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final SearchRefineHistoryFragment injectSearchRefineHistoryFragment(
                SearchRefineHistoryFragment instance) {
            SearchRefineHistoryFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        public final SearchRefineFilterFragment injectSearchRefineFilterFragment(
                SearchRefineFilterFragment instance) {
            SearchRefineFilterFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        /**
         * Tracker and PlayerActivity both take getRatTracker() from appComponent. They share one
         * tracker only if appComponent returns the same one each time.
         */
        public final Tracker injectTracker2(Tracker instance) {
            Tracker_MembersInjector.b(instance, Preconditions.c(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final SearchRefineMainFragment injectSearchRefineMainFragment(
                SearchRefineMainFragment instance) {
            SearchRefineMainFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        public final SearchSuggestionFragment injectSearchSuggestionFragment(
                SearchSuggestionFragment instance) {
            SearchSuggestionFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        /**
         * The notification settings manager reaches four types through the same getter: this
         * update task, the settings refresh task, the settings fragment and the push login
         * receiver. A change to that getter affects all four.
         */
        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTask11(
                NotificationSettingsUpdateTask instance) {
            NotificationSettingsUpdateTask_MembersInjector.b(instance, Preconditions.c(
                    appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTask15(
                NotificationSettingsRefreshTask instance) {
            NotificationSettingsRefreshTask_MembersInjector.b(instance, Preconditions.c(
                    appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final SearchFilterAsurakuFragment injectSearchFilterAsurakuFragment(
                SearchFilterAsurakuFragment instance) {

            SearchFilterAsurakuFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        /**
         * Unlike the settings refresh task above, this task takes getNotificationManager() rather
         * than the settings manager.
         */
        public final NotificationRefreshTask injectNotificationRefreshTask20(
                NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.b(instance, Preconditions.c(
                    appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final SearchMainFragment injectSearchMainFragment2(
                SearchMainFragment instance) {
            SearchMainFragment_MembersInjector.b(instance, viewModelFactory());
            return instance;
        }

        public final NotificationSettingsFragment injectNotificationSettingsFragment2(
                NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.a(
                    instance, Preconditions.c(appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final SearchFilterShopFragment injectSearchFilterShopFragment(
                SearchFilterShopFragment instance) {

            SearchFilterShopFragment_MembersInjector.b(instance,
                    viewModelFactory());
            return instance;
        }

        public final SearchFilterItemConditionFragment injectSearchFilterItemConditionFragment(
                SearchFilterItemConditionFragment instance) {

            SearchFilterItemConditionFragment_MembersInjector.b(instance,
                    viewModelFactory());
            return instance;
        }

        public final SearchFilterReviewFragment injectSearchFilterReviewFragment(
                SearchFilterReviewFragment instance) {

            SearchFilterReviewFragment_MembersInjector.b(instance,
                    viewModelFactory());
            return instance;
        }

        public final SearchFilterSortingFragment injectSearchFilterSortingFragment(
                SearchFilterSortingFragment instance) {

            SearchFilterSortingFragment_MembersInjector.b(instance,
                    viewModelFactory());
            return instance;
        }

        public final SearchFilterSortingPopupFragment injectSearchFilterSortingPopupFragment(
                SearchFilterSortingPopupFragment instance) {

            SearchFilterSortingPopupFragment_MembersInjector.b(instance,
                    viewModelFactory());
            return instance;
        }

        /**
         * The receiver takes two managers from two separate lookups. The settings manager is set
         * before the notification manager.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiver16(
                PushLoginBroadcastReceiver instance) {
            PushLoginBroadcastReceiver_MembersInjector.a(instance, Preconditions.c(
                    appComponent.getNotificationSettingsManager(),
                    "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.b(instance, Preconditions.c(
                    appComponent.getNotificationManager(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Rakuten product side of the graph, also an inner class bound to one DaggerSubcomponent
     * instance. It declares no constructor, so Java gives it a public one with no initialize()
     * step. Its Provider fields stay null until code outside this class assigns them.
     */
    public final class RProductComponentImpl
            implements RProductComponent {
        public Provider<RProductFragmentViewModel> rProductFragmentViewModel;

        public Provider<RProductRepository> rProductRepository;

        public Provider<RProductServiceLocal> rProductServiceLocal;

        public Provider<ViewModel> rProductViewModelProvider;

        /**
         * As on the search side, each getter asks appComponent on every call and keeps no copy.
         */
        @Override
        public RatTracker getRatTracker() {
            return Preconditions.c(appComponent.getRatTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public CookieHelper getCookieHelper() {
            return Preconditions.c(appComponent.getCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public WebViewCookieHelper getWebViewCookieHelper() {
            return Preconditions.c(appComponent.getWebViewCookieHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AnalyticsService getAnalyticsService() {
            return Preconditions.c(appComponent.getAnalyticsService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.c(appComponent.getEnvironment(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DefaultPrefectureProvider getDefaultPrefectureProvider() {
            return Preconditions.c(appComponent.getDefaultPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public PrefectureProvider getPrefectureProvider() {
            return Preconditions.c(appComponent.getPrefectureProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public void injectEasyIdBroadCastReceiver(final EasyIdBroadCastReceiver receiver) {
            injectEasyIdBroadCastReceiver10(receiver);
        }

        /**
         * Returns the helper's result, so callers take the holder from the return value, not from
         * the argument.
         */
        @Override
        public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(
                BaseTrackingPopupWindow.InjectionHolder holder) {
            return injectBaseTrackingPopupWindowHolder(holder);
        }
    }
}
