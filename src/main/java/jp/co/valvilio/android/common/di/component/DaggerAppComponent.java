/*
 * Wires the application's object graph: Builder collects the modules, the constructor assigns one
 * javax.inject.Provider per binding in two passes, and the getters, inject methods and nested
 * component classes hand out objects from those providers. A provider wrapped in
 * DoubleCheck.provider builds its object on the first get() and returns that same object
 * afterwards, so it yields one instance per DaggerAppComponent. A bare factory builds a new object
 * on every get(). The two passes only create provider objects, so nothing is constructed until a
 * getter or inject method asks for it. Nested components reuse the outer providers and add their
 * own, which live as long as each component object.
 */
package jp.co.valvilio.android.common.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.valvilio.tech.mobile.analytics.AnalyticsManager;
import com.valvilio.tech.mobile.push.PushManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment_MembersInjector;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule_ProvidesPointRateServiceFactory;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule_ProvidesPointRateServiceNetworkFactory;
import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.common.adapter.TabPagerAdapterFactory;
import jp.co.valvilio.android.common.di.component.subcomponent.BookmarkComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.RecommendItemComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchResultActivityComponent;
import jp.co.valvilio.android.common.di.module.ABTestModule_Companion_ProvideABTestManagerFactory;
import jp.co.valvilio.android.common.di.module.CommunalModule;
import jp.co.valvilio.android.config.ConfigModule;
import jp.co.valvilio.android.common.di.module.CommunalModule_ProvidesCommunalServiceFactory;
import jp.co.valvilio.android.common.di.module.RecommendModule_ProvidesRecommendServiceFactory;
import jp.co.valvilio.android.common.di.module.SearchModule_ProvidesBrandBannerServiceFactory;
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs_Factory;
import jp.co.valvilio.android.myshop.MyShopBookmarkListFragment;
import jp.co.valvilio.android.myshop.MyShopBookmarkListFragment_MembersInjector;
import jp.co.valvilio.android.recommend.RecommendItemFragment;
import jp.co.valvilio.android.recommend.RecommendItemFragment_MembersInjector;
import jp.co.valvilio.android.recommend.RecommendListRecyclerAdapterFactory_Factory;
import jp.co.valvilio.android.recommend.service.RecommendServiceNetwork_Factory;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.android.search.SearchResultActivity_MembersInjector;
import jp.co.valvilio.android.search.SearchResultFragment;
import jp.co.valvilio.android.search.SearchResultFragment_MembersInjector;
import jp.co.valvilio.android.search.SearchResultGridAdapterFactory;
import jp.co.valvilio.android.search.SearchResultGridAdapterFactory_Factory;
import jp.co.valvilio.android.search.SearchResultItemGridRecyclerAdapterFactory_Factory;
import jp.co.valvilio.android.search.SearchResultItemListRecyclerAdapterFactory_Factory;
import jp.co.valvilio.android.search.SearchResultListAdapterFactory;
import jp.co.valvilio.android.search.SearchResultListAdapterFactory_Factory;
import jp.co.valvilio.android.search.brandbanner.BrandBannerService;
import jp.co.valvilio.android.search.brandbanner.BrandBannerServiceImpl_Factory;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory;
import jp.co.valvilio.android.search.smartcoupon.HorizontalSmartCouponAdapterFactory_Factory;
import jp.co.valvilio.android.search.smartcoupon.SmartCouponAdapterFactory_Factory;
import jp.co.valvilio.android.search.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.android.search.smartcoupon.SmartCouponFragment_MembersInjector;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsRepositoryFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceCacheFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceNetworkFactory;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreRepositoryFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreServiceCacheFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvidesGenreServiceNetworkFactory;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.android.common.di.component.subcomponent.FragmentComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchHistoryComponent;
import jp.co.valvilio.android.common.di.component.subcomponent.SearchRefineActivityComponent;
import jp.co.valvilio.android.common.di.module.FactoryModule_ProvideFactoryManagerFactory;
import jp.co.valvilio.android.common.di.module.SearchHistoryModule_ProvidesSearchHistoryManagerFactory;
import jp.co.valvilio.android.common.di.module.SearchModule_ProvidesSearchManagerFactory;
import jp.co.valvilio.android.common.factory.FactoryManagerImpl_Factory;
import jp.co.valvilio.android.prefecture.PrefectureAdapterFactory_Factory;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment_MembersInjector;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.search.SearchManagerImpl;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.SearchRefineActivity_MembersInjector;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment_MembersInjector;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionFragment;
import jp.co.valvilio.android.search.suggestion.SearchSuggestionFragment_MembersInjector;
import jp.co.valvilio.android.search.suggestion.SuggestionContentProvider;
import jp.co.valvilio.android.searchhistory.SearchHistoryFragment;
import jp.co.valvilio.android.searchhistory.SearchHistoryFragment_MembersInjector;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb_Factory;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventRepositoryFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceCacheFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceNetworkFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventSettingManagerFactory;
import jp.co.valvilio.ichiba.search.dagger.DynamicSearchModule_ProvideDynamicSearchRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.DynamicSearchModule_ProvidesDynamicSearchNetworkFactory;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.android.App;
import jp.co.valvilio.android.App_MembersInjector;
import jp.co.valvilio.android.account.auth.AuthNetwork;
import jp.co.valvilio.android.account.auth.AuthNetwork_Factory;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl_Factory;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialSharedPreferences;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialSharedPreferences_Factory;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIDPreferences;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIDPreferences_Factory;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManagerImpl;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManagerImpl_Factory;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerImplMock;
import jp.co.valvilio.android.adjust.AdjustTrackerImplMock_Factory;
import jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork;
import jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork_Factory;
import jp.co.valvilio.android.adjust.AdjustTrackerPreferences;
import jp.co.valvilio.android.adjust.AdjustTrackerPreferences_Factory;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoPreferences;
import jp.co.valvilio.android.advertising.AdvertisingInfoPreferences_Factory;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerMock_Factory;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerNetwork;
import jp.co.valvilio.android.cartbadge.CartBadgeManagerNetwork_Factory;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.AndroidUtil;
import jp.co.valvilio.android.common.AndroidUtilImpl;
import jp.co.valvilio.android.common.AndroidUtilImpl_Factory;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.cookie.CookieStoreService;
import jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl;
import jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl_Factory;
import jp.co.valvilio.android.common.di.module.AdjustModule_ProvideAdjustTrackerFactory;
import jp.co.valvilio.android.common.di.module.AdvertisingInfoModule_ProvideAdManagerFactory;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule_ProvideApplicationFactory;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule_ProvideResourceFactory;
import jp.co.valvilio.android.common.di.module.AndroidCoreModule_ProvidesContextFactory;
import jp.co.valvilio.android.common.di.module.ApiModule_ProvideIchibaClientFactory;
import jp.co.valvilio.android.common.di.module.AuthModule;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvideAuthQueueFactory;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvideClientCredentialServiceFactory;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvideIchibaLoginManagerFactory;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvideLoginManagerFactory;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvideLoginServiceFactory;
import jp.co.valvilio.android.common.di.module.AuthModule_ProvidesAccountServiceFactory;
import jp.co.valvilio.android.common.di.module.CacheModule_ProvideCacheProviderFactory;
import jp.co.valvilio.android.common.di.module.CartBadgeModule;
import jp.co.valvilio.android.common.di.module.CartBadgeModule_ProvideCartBadgeManagerFactory;
import jp.co.valvilio.android.common.di.module.CartBadgeModule_ProvideCartBadgeManagerMockFactory;
import jp.co.valvilio.android.common.di.module.CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory;
import jp.co.valvilio.android.common.di.module.CartBadgeModule_ProvideCartBadgeManagerNetworkFactory;
import jp.co.valvilio.android.common.di.module.ConfigModule_ProvideConfigManagerFactory;
import jp.co.valvilio.android.common.di.module.CookieModule_ProvideCookieHelperFactory;
import jp.co.valvilio.android.common.di.module.CookieModule_ProvideCookiePreferencesFactory;
import jp.co.valvilio.android.common.di.module.CookieModule_ProvideCookieStoreServiceFactory;
import jp.co.valvilio.android.common.di.module.CookieModule_ProvideDeviceInfoFactory;
import jp.co.valvilio.android.common.di.module.EasyIdModule_ProvideEncryptedEasyIdManagerFactory;
import jp.co.valvilio.android.common.di.module.EnvironmentModule_ProvideAndroidUtilFactory;
import jp.co.valvilio.android.common.di.module.EnvironmentModule_ProvideEnvironmentFactory;
import jp.co.valvilio.android.common.di.module.FeatureFlagModule_ProvideFeatureFlagFactory;
import jp.co.valvilio.android.common.di.module.MockModule;
import jp.co.valvilio.android.common.di.module.MockModule_ProvideMockConfigEnvironmentServiceFactory;
import jp.co.valvilio.android.common.di.module.MockModule_ProvideMockConfigProviderFactory;
import jp.co.valvilio.android.common.di.module.MockModule_ProvideMockServiceFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideBFFApiFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideBffRetrofitFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideGsonFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideOkHttpClientFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideRaeRetrofitFactory;
import jp.co.valvilio.android.common.di.module.NetworkModule_ProvideWebApiFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvideNotificationSettingsManagerFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePollingNotificationServiceFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePostedNotificationStoreServiceFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushManagerFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushNotificationManagerFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushNotificationStoreManagerDbFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushSdkClientFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushTokenServiceFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidePushTypeSettingsServiceFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidesNotificationManagerFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidesNotificationStateServiceFactory;
import jp.co.valvilio.android.common.di.module.NotificationModule_ProvidesNotificationWrapperFactoryFactory;
import jp.co.valvilio.android.common.di.module.PrefectureModule_ProvideDefaultPrefectureProviderFactory;
import jp.co.valvilio.android.common.di.module.PrefectureModule_ProvideXmlPullParserFactory;
import jp.co.valvilio.android.common.di.module.PrefectureModule_ProvidesPrefectureProviderFactory;
import jp.co.valvilio.android.common.di.module.PrefectureModule_ProvidesRecentPrefectureManagerFactory;
import jp.co.valvilio.android.common.di.module.RPointCardModule;
import jp.co.valvilio.android.common.di.module.RPointCardModule_ProvidesRPointCardServiceFactory;
import jp.co.valvilio.android.common.di.module.RatModule_ProvidesAnalyticsManagerFactory;
import jp.co.valvilio.android.common.di.module.RatModule_ProvidesRatTrackerFactory;
import jp.co.valvilio.android.common.di.module.RatModule_ProvidesRatTrackerFlowControllerFactory;
import jp.co.valvilio.android.common.di.module.VersioningModule;
import jp.co.valvilio.android.common.di.module.VersioningModule_ProvidesVersioningManagerFactory;
import jp.co.valvilio.android.common.di.module.VersioningModule_ProvidesVersioningPreferencesFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideDiscCacheFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideHttpStackFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideImageLoaderFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideMemoryCacheFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideNetworkFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideRawQueueFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvideResponseDeliveryFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvidesHttpClientFactory;
import jp.co.valvilio.android.common.di.module.VolleyModule_ProvidesHttpStackFactory;
import jp.co.valvilio.android.common.di.module.WebModule_ProvideCookieHelperFactory;
import jp.co.valvilio.android.common.di.module.WebModule_ProvidesCookieManagerFactory;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.common.versioning.VersioningManagerImpl;
import jp.co.valvilio.android.common.versioning.VersioningManagerImpl_Factory;
import jp.co.valvilio.android.common.versioning.VersioningPreferences;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.environment.EnvironmentImpl;
import jp.co.valvilio.android.config.environment.EnvironmentImpl_Factory;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork;
import jp.co.valvilio.android.config.manager.ConfigManagerNetwork_Factory;
import jp.co.valvilio.android.config.manager.ConfigPreferences;
import jp.co.valvilio.android.config.manager.ConfigPreferences_Factory;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentService;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentServiceImpl;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentServiceImpl_Factory;
import jp.co.valvilio.android.mock.MockProviderGlobal_Factory;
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
import jp.co.valvilio.android.notification.NotificationPreferences;
import jp.co.valvilio.android.notification.NotificationPreferencesFactory;
import jp.co.valvilio.android.notification.NotificationPreferencesFactory_Factory;
import jp.co.valvilio.android.notification.NotificationPreferences_Factory;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl_Factory;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl_WrapperFactoryImpl_Factory;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl_Factory;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationStateService;
import jp.co.valvilio.android.notification.manager.PollingNotificationService;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork_Factory;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl_Factory;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb_Factory;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb_PushNotificationHelper_Factory;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork_Factory;
import jp.co.valvilio.android.notification.push.PushTokenService;
import jp.co.valvilio.android.notification.push.PushTokenServiceFcm;
import jp.co.valvilio.android.notification.push.PushTokenServiceFcm_Factory;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl_Factory;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl_Factory;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb_Factory;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb_RecentPrefectureHelper_Factory;
import jp.co.valvilio.android.rat.RatTrackerImplMock;
import jp.co.valvilio.android.rat.RatTrackerImplMock_Factory;
import jp.co.valvilio.android.rat.RatTrackerImplNetwork;
import jp.co.valvilio.android.rat.RatTrackerImplNetwork_Factory;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.rpointcard.RPointCardServiceImpl;
import jp.co.valvilio.android.rpointcard.RPointCardServiceImpl_Factory;
import jp.co.valvilio.android.rpointcard.RPointCardServiceMockImpl;
import jp.co.valvilio.android.rpointcard.RPointCardServiceMockImpl_Factory;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.android.webview.WebViewCookieHelperImpl;
import jp.co.valvilio.android.webview.WebViewCookieHelperImpl_Factory;
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper;
import jp.co.valvilio.ichiba.analyics.dagger.AnalyticsModule;
import jp.co.valvilio.ichiba.analyics.dagger.AnalyticsModule_ProvideAnalyticsHelperFactory;
import jp.co.valvilio.ichiba.analyics.dagger.AnalyticsModule_ProvideAnalyticsServiceFactory;
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.analytics.dagger.FirebaseModule;
import jp.co.valvilio.ichiba.analytics.dagger.FirebaseModule_ProvideFirebaseTrackerFactory;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.appboy.dagger.AppboyModule;
import jp.co.valvilio.ichiba.appboy.dagger.AppboyModule_ProvideAppboyManagerFactory;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookiePreferences;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigRepositoryFactory;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigServiceCacheFactory;
import jp.co.valvilio.ichiba.commonconfig.dagger.CommonConfigModule_ProvideCommonConfigServiceNetworkFactory;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailModule;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailModule_ProvidesItemDetailRepositoryFactory;
import jp.co.valvilio.ichiba.item.dagger.ItemDetailModule_ProvidesItemDetailServiceNetworkFactory;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.item.services.network.ItemDetailServiceNetwork;
import jp.co.valvilio.ichiba.member.dagger.MemberModule_ProvideMemberRepositoryBffFactory;
import jp.co.valvilio.ichiba.member.dagger.MemberModule_ProvideMemberServiceCacheBffFactory;
import jp.co.valvilio.ichiba.member.dagger.MemberModule_ProvideMemberServiceNetworkBffFactory;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.member.services.MemberServiceCache;
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork;
import jp.co.valvilio.ichiba.pitari.dagger.PitariModule_ProvidePitariRepositoryFactory;
import jp.co.valvilio.ichiba.pitari.dagger.PitariModule_ProvidePitariServiceLocalFactory;
import jp.co.valvilio.ichiba.pitari.dagger.PitariModule_ProvidePitariServiceNetworkFactory;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

import okhttp3.OkHttpClient;

import org.apache.http.client.HttpClient;
import org.xmlpull.v1.XmlPullParser;

import retrofit2.Retrofit;

/**
 * Each binding is a public Provider field assigned during construction. The factories built in the
 * constructor received each field's value at that moment, so assigning a field later changes only
 * code that reads the field afterwards, not providers already built from it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Root binding: the Application comes from the required AndroidCoreModule and contextProvider
     * is derived from it. Nearly every other provider takes one of the two, which is why both are
     * assigned before anything else.
     */
    public Provider<Application> applicationProvider;

    public Provider<MockService> mockServiceProvider;

    /**
     * Scoped ImageLoader built from the mock service, the raw request queue and
     * imageCacheProvider. getImageLoader returns this one object on every call.
     */
    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<ImageLoader.ImageCache> imageCacheProvider;

    /**
     * Scoped Resources derived from contextProvider. BaseFragment holders and the search result
     * activity read this single object.
     */
    public Provider<Resources> resourcesProvider;

    public Provider<Context> contextProvider;

    /**
     * The Pitari network service, local service and repository are all scoped and take
     * applicationProvider rather than contextProvider. The network service also takes the rat
     * tracker and login service, and the repository takes both services.
     */
    public Provider<PitariServiceNetwork> pitariServiceNetworkProvider;

    public Provider<PitariServiceLocal> pitariServiceLocalProvider;

    public Provider<PitariRepository> pitariRepositoryProvider;

    public Provider<MemberServiceNetwork> memberServiceNetworkProvider;

    public Provider<MemberServiceCache> memberServiceCacheProvider;

    /**
     * Scoped member repository built on the BFF member network service and its cache service.
     * defaultPrefectureProviderProvider, the factory manager of every search history component and
     * several search screens depend on it, so it is assigned before them.
     */
    public Provider<MemberRepository> memberRepositoryProvider;

    public Provider<AccountService> accountServiceProvider;

    public Provider<LoginManager> loginManagerProvider;

    public Provider<LoginService> loginServiceProvider;

    public Provider<WebViewCookieHelper> webViewCookieHelperProvider;

    /**
     * Unscoped: each get() builds a new WebViewCookieHelperImpl. Only webViewCookieHelperProvider
     * reads it, and that provider is scoped, so all consumers of WebViewCookieHelper share one
     * object.
     */
    public Provider<WebViewCookieHelperImpl> webViewCookieHelperImplProvider;

    public Provider<AdvertisingInfoPreferences> advertisingInfoPreferencesProvider;

    public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

    public Provider<DeviceInformation> deviceInformationProvider;

    public Provider<RatTracker> ratTrackerProvider;

    public Provider<CookieHelper> cookieHelperProvider;

    /**
     * Unscoped, and read twice, by cookieHelperProvider and by cookieStoreServiceProvider. Once
     * both scoped providers have resolved, each of them holds its own CookieStoreServiceImpl
     * object rather than a shared one.
     */
    public Provider<CookieStoreServiceImpl> cookieStoreServiceImplProvider;

    public Provider<CookieStoreService> cookieStoreServiceProvider;

    public Provider<CookiePreferences> cookiePreferencesProvider;

    public Provider<CookieManager> cookieManagerProvider;

    public Provider<XmlPullParser> xmlPullParserProvider;

    public Provider<EnvironmentImpl> environmentImplProvider;

    /**
     * Scoped Environment backed by one EnvironmentImpl. The IchibaClient, the HttpClient, the http
     * stack, the login manager and both Retrofit instances are configured from this object.
     */
    public Provider<Environment> environmentProvider;

    public Provider<EncryptedEasyIDPreferences> encryptedEasyIDPreferencesProvider;

    public Provider<EncryptedEasyIdManagerImpl> encryptedEasyIdManagerImplProvider;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

    public Provider<MockConfigureEnvironmentServiceImpl> mockConfigureEnvironmentServiceImplProvider;

    public Provider<MockConfigureEnvironmentService> mockConfigureEnvironmentServiceProvider;

    /**
     * Scoped client built from the Environment. Most network services here take it together with
     * one of the two request queues.
     */
    public Provider<IchibaClient> ichibaClientProvider;

    public Provider<RatTrackerFlowController> ratTrackerFlowControllerProvider;

    public Provider<RatTrackerImplMock> ratTrackerImplMockProvider;

    /**
     * Both rat tracker implementations are unscoped factories. Only ratTrackerProvider reads them,
     * and whatever that scoped provider returns first is the tracker for the rest of the
     * component.
     */
    public Provider<RatTrackerImplNetwork> ratTrackerImplNetworkProvider;

    public Provider<AnalyticsManager> analyticsManagerProvider;

    public Provider<AppboyManager> appboyManagerProvider;

    public Provider<AdjustTrackerPreferences> adjustTrackerPreferencesProvider;

    public Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider;

    public Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider;

    public Provider<AdjustTracker> adjustTrackerProvider;

    public Provider<PrefectureProviderFileImpl> prefectureProviderFileImplProvider;

    public Provider<PrefectureProvider> prefectureProviderProvider;

    public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

    public Provider<RecentPrefectureManagerDb.RecentPrefectureHelper> recentPrefectureHelperProvider;

    public Provider<RecentPrefectureManagerDb> recentPrefectureManagerDbProvider;

    public Provider<RecentPrefectureManager> recentPrefectureManagerProvider;

    public Provider<PushNotificationStoreServiceDb> pushNotificationStoreServiceDbProvider;

    public Provider<PushNotificationStoreServiceDb.PushNotificationHelper> pushNotificationHelperProvider;

    public Provider<PushNotificationStoreService> pushNotificationStoreServiceProvider;

    public Provider<AuthNetwork> authNetworkProvider;

    /**
     * Scoped Volley Network built on the shared http stack and HttpClient plus the client
     * credential service. Its only reader in this class is authNetworkProvider.
     */
    public Provider<Network> networkProvider;

    /**
     * Unscoped. clientCredentialServiceProvider wraps it once, but
     * mockConfigureEnvironmentServiceImplProvider takes this provider directly. The mock
     * configuration service therefore receives its own ClientCredentialServiceImpl, not the object
     * behind clientCredentialServiceProvider.
     */
    public Provider<ClientCredentialServiceImpl> clientCredentialServiceImplProvider;

    public Provider<ClientCredentialService> clientCredentialServiceProvider;

    public Provider<NotificationManagerImpl> notificationManagerImplProvider;

    public Provider<NotificationManager> notificationManagerProvider;

    /**
     * Scoped Volley disk Cache built from the context and the mock service. It is used only by
     * rawRequestQueueProvider.
     */
    public Provider<Cache> diskCacheProvider;

    public Provider<ResponseDelivery> responseDeliveryProvider;

    /**
     * Queue built from the disk cache, AuthNetwork and response delivery. getRequestQueue, App,
     * NotificationPostTask, the image loader and most services assigned in the constructor use
     * this one.
     */
    public Provider<RequestQueue> rawRequestQueueProvider;

    /**
     * Scoped OkHttpClient built from the login service, client credential service and cookie
     * helper. It is shared by bffRetrofitProvider and raeRetrofitProvider.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Gson> gsonProvider;

    public Provider<RPointCardServiceImpl> rPointCardServiceImplProvider;

    public Provider<RPointCardServiceMockImpl> rPointCardServiceMockImplProvider;

    public Provider<RPointCardService> rPointCardServiceProvider;

    public Provider<HttpClient> httpClientProvider;

    /**
     * providesHttpStackProvider builds the stack from the environment, HttpClient and context.
     * httpStackProvider is a second scoped binding that takes the first, and every other consumer
     * reads httpStackProvider.
     */
    public Provider<HttpStack> providesHttpStackProvider;

    public Provider<HttpStack> httpStackProvider;

    /**
     * The second RequestQueue comes from AuthModule and is built on the http stack and HttpClient,
     * not on AuthNetwork. The client credential service, the login manager, SearchRefineActivity
     * and the genre, ads, event, brand banner and recommend services take this queue. No getter
     * returns it.
     */
    public Provider<RequestQueue> requestQueueProvider;

    public Provider<CommonConfigServiceNetwork> commonConfigServiceNetworkProvider;

    public Provider<CacheProvider> cacheProviderProvider;

    public Provider<CommonConfigServiceCache> commonConfigServiceCacheProvider;

    /**
     * Unscoped: every get() builds a new repository with new network and cache services beneath
     * it. ratTrackerFlowControllerProvider keeps the one it receives when it is first built.
     * SearchResultActivity and SearchResultFragment each get a fresh repository per injection.
     */
    public Provider<CommonConfigRepository> commonConfigRepositoryProvider;

    public Provider<ClientCredentialSharedPreferences> clientCredentialSharedPreferencesProvider;

    public Provider<ConfigPreferences> configPreferencesProvider;

    public Provider<ConfigManagerNetwork> configManagerNetworkProvider;

    public Provider<ConfigManager> configManagerProvider;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

    public Provider<VersioningPreferences> versioningPreferencesProvider;

    public Provider<VersioningManagerImpl> versioningManagerImplProvider;

    public Provider<VersioningManager> versioningManagerProvider;

    public Provider<MockProvider> mockProviderProvider;

    public Provider<BffApi> bffApiProvider;

    /**
     * Two Retrofit instances from NetworkModule share okHttpClientProvider, gsonProvider and
     * environmentProvider. bffRetrofitProvider backs BffApi and raeRetrofitProvider backs WebApi.
     */
    public Provider<Retrofit> bffRetrofitProvider;

    public Provider<Retrofit> raeRetrofitProvider;

    public Provider<WebApi> webApiProvider;

    public Provider<AndroidUtilImpl> androidUtilImplProvider;

    public Provider<AnalyticsHelper> analyticsHelperProvider;

    public Provider<FirebaseTracker> firebaseTrackerProvider;

    public Provider<AnalyticsService> analyticsServiceProvider;

    public Provider<CartBadgeManagerNetwork> cartBadgeManagerNetworkProvider;

    /**
     * Scoped mock type read from the mock service. Both the mock manager and the selecting
     * provider take it.
     */
    public Provider<CartBadgeModule.CartBadgeMockType> cartBadgeMockTypeProvider;

    /**
     * Holds the network-backed manager: it wraps cartBadgeManagerNetworkProvider and is read only
     * by cartBadgeManagerSelectedProvider.
     */
    public Provider<CartBadgeManager> cartBadgeManagerProvider;

    public Provider<CartBadgeManager> cartBadgeManagerMockProvider;

    /**
     * The cart badge manager that every consumer here gets. getCartBadgeManager,
     * BaseActivityWithCartBadge and CartBadgeRefreshTask all read this provider. It is given the
     * mock type and both the network and the mock managers.
     */
    public Provider<CartBadgeManager> cartBadgeManagerSelectedProvider;

    public Provider<PushTokenServiceFcm> pushTokenServiceFcmProvider;

    public Provider<PushTokenService> pushTokenServiceProvider;

    public Provider<NotificationPreferences> notificationPreferencesProvider;

    public Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    public Provider<PushTypeSettingsServiceImpl> pushTypeSettingsServiceImplProvider;

    public Provider<PushTypeSettingsService> pushTypeSettingsServiceProvider;

    public Provider<PushSdkClientNetwork> pushSdkClientNetworkProvider;

    public Provider<PushSdkClient> pushSdkClientProvider;

    public Provider<AndroidUtil> androidUtilProvider;

    public Provider<NotificationSettingsManagerImpl> notificationSettingsManagerImplProvider;

    public Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

    public Provider<PollingNotificationServiceNetwork> pollingNotificationServiceNetworkProvider;

    public Provider<PollingNotificationService> pollingNotificationServiceProvider;

    public Provider<NotificationStateService> notificationStateServiceProvider;

    public Provider<NotificationPreferencesFactory> notificationPreferencesFactoryProvider;

    public Provider<NotificationManagerImpl.WrapperFactoryImpl> wrapperFactoryImplProvider;

    /**
     * Scoped WrapperFactory. NotificationManagerImpl, PushNotificationManagerImpl,
     * NotificationFragment and getWrapperFactory therefore all use one factory object.
     */
    public Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider;

    public Provider<PushManager> pushManagerProvider;

    public Provider<DisplayingPushNotificationStoreService> displayingPushNotificationStoreServiceProvider;

    public Provider<FeatureFlag> featureFlagProvider;

    public Provider<ItemDetailServiceNetwork> itemDetailServiceNetworkProvider;

    public Provider<ItemDetailRepository> itemDetailRepositoryProvider;

    /**
     * Unscoped: each get() builds a new ItemScreenLauncher. All those launchers share the scoped
     * config manager and item detail repository.
     */
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    /**
     * The only way to obtain a component, since both the constructor and the Builder constructor
     * are private. androidCoreModule must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, reached only through Builder.build, which has already replaced every null optional
     * module with a default instance. Each parameter is therefore non-null by the time the two
     * passes see it.
     */
    private DaggerAppComponent(AndroidCoreModule androidCoreModuleParam,
                               MockModule mockModuleParam,
                               VolleyModule volleyModuleParam,
                               NetworkModule networkModuleParam,
                               AuthModule authModuleParam,
                               VersioningModule versioningModuleParam,
                               RPointCardModule rPointCardModuleParam,
                               AppboyModule appboyModuleParam,
                               AnalyticsModule analyticsModuleParam,
                               FirebaseModule firebaseModuleParam,
                               ItemDetailModule itemDetailModuleParam) {

        initializeFirst(androidCoreModuleParam, mockModuleParam, volleyModuleParam, networkModuleParam, authModuleParam, versioningModuleParam, rPointCardModuleParam, appboyModuleParam, analyticsModuleParam, firebaseModuleParam, itemDetailModuleParam);
        // Must run after initializeFirst. Its first line wraps
        // pushNotificationManagerImplProvider, the last provider initializeFirst assigns, and its
        // other lines read fields from the first pass too; if the order were swapped, those
        // factories would receive null.
        initializeSecond(androidCoreModuleParam, mockModuleParam, volleyModuleParam, networkModuleParam, authModuleParam, versioningModuleParam, rPointCardModuleParam, appboyModuleParam, analyticsModuleParam, firebaseModuleParam, itemDetailModuleParam);
    }

    /**
     * Assigns providers in dependency order. Each create call receives the current value of the
     * fields it names, so a field passed before its own assignment line would hand the factory
     * null. A new binding belongs after every provider it takes.
     */
    public final void initializeFirst(AndroidCoreModule androidCoreModuleParam,
                                      MockModule mockModuleParam,
                                      VolleyModule volleyModuleParam,
                                      NetworkModule networkModuleParam,
                                      AuthModule authModuleParam,
                                      VersioningModule versioningModuleParam,
                                      RPointCardModule rPointCardModuleParam,
                                      AppboyModule appboyModuleParam,
                                      AnalyticsModule analyticsModuleParam,
                                      FirebaseModule firebaseModuleParam,
                                      ItemDetailModule itemDetailModuleParam) {

        // Scoped Application from the caller's AndroidCoreModule. contextProvider is derived from
        // it on the next line, so the two share one source object.
        this.applicationProvider = DoubleCheck.provider(AndroidCoreModule_ProvideApplicationFactory.create(androidCoreModuleParam));
        this.contextProvider = DoubleCheck.provider(AndroidCoreModule_ProvidesContextFactory.create(applicationProvider));
        // The mock service is needed early because the disk cache, rat tracker, adjust tracker,
        // cart badge, notification preferences and image cache all consult it.
        this.mockServiceProvider = DoubleCheck.provider(MockModule_ProvideMockServiceFactory.create(mockModuleParam, contextProvider));
        // EnvironmentImpl stays unscoped. Only environmentProvider reads it, so every Environment
        // consumer shares the single object built behind that scoped wrapper.
        this.environmentImplProvider = EnvironmentImpl_Factory.create(contextProvider);
        this.environmentProvider = DoubleCheck.provider(EnvironmentModule_ProvideEnvironmentFactory.create(environmentImplProvider));
        this.ichibaClientProvider = DoubleCheck.provider(ApiModule_ProvideIchibaClientFactory.create(environmentProvider));
        this.diskCacheProvider = DoubleCheck.provider(VolleyModule_ProvideDiscCacheFactory.create(contextProvider, mockServiceProvider));
        this.httpClientProvider = DoubleCheck.provider(VolleyModule_ProvidesHttpClientFactory.create(environmentProvider));
        this.providesHttpStackProvider = DoubleCheck.provider(VolleyModule_ProvidesHttpStackFactory.create(environmentProvider, httpClientProvider, contextProvider));
        this.httpStackProvider = DoubleCheck.provider(VolleyModule_ProvideHttpStackFactory.create(providesHttpStackProvider));
        // AuthModule's queue is built from the http stack, HttpClient and context without
        // networkProvider. The client credential service below can then use this queue while
        // itself being one of networkProvider's inputs.
        this.requestQueueProvider = DoubleCheck.provider(AuthModule_ProvideAuthQueueFactory.create(authModuleParam, httpStackProvider, httpClientProvider, contextProvider));
        this.clientCredentialSharedPreferencesProvider = ClientCredentialSharedPreferences_Factory.create(contextProvider);
        this.clientCredentialServiceImplProvider = ClientCredentialServiceImpl_Factory.create(ichibaClientProvider, requestQueueProvider, clientCredentialSharedPreferencesProvider);
        // The scoped ClientCredentialService wrapper. networkProvider, authNetworkProvider,
        // okHttpClientProvider and the push SDK client take this one object.
        this.clientCredentialServiceProvider = DoubleCheck.provider(AuthModule_ProvideClientCredentialServiceFactory.create(authModuleParam, clientCredentialServiceImplProvider));
        // The Network takes the client credential service, so it must follow it. It is read only
        // by authNetworkProvider further down.
        this.networkProvider = DoubleCheck.provider(VolleyModule_ProvideNetworkFactory.create(httpStackProvider, httpClientProvider, clientCredentialServiceProvider, contextProvider));
        this.loginManagerProvider = DoubleCheck.provider(AuthModule_ProvideLoginManagerFactory.create(authModuleParam, contextProvider, requestQueueProvider, environmentProvider));
        // The scoped LoginService wraps the login manager and the environment. Most services,
        // repositories and screens below take it, so it is assigned before nearly all of them.
        this.loginServiceProvider = DoubleCheck.provider(AuthModule_ProvideLoginServiceFactory.create(authModuleParam, loginManagerProvider, environmentProvider));
        this.cookieStoreServiceImplProvider = CookieStoreServiceImpl_Factory.create(contextProvider);
        this.cookiePreferencesProvider = DoubleCheck.provider(CookieModule_ProvideCookiePreferencesFactory.create(contextProvider));
        this.cookieManagerProvider = DoubleCheck.provider(WebModule_ProvidesCookieManagerFactory.create());
        // The cookie helper gets its own CookieStoreServiceImpl from the unscoped factory, along
        // with the scoped cookie preferences and the WebView CookieManager.
        this.cookieHelperProvider = DoubleCheck.provider(CookieModule_ProvideCookieHelperFactory.create(cookieStoreServiceImplProvider, cookiePreferencesProvider, cookieManagerProvider));
        // Unscoped, but its only reader is the scoped raw queue on the next lines. In practice one
        // AuthNetwork is built, when that queue first resolves.
        this.authNetworkProvider = AuthNetwork_Factory.create(networkProvider, loginServiceProvider, clientCredentialServiceProvider, cookieHelperProvider);
        this.responseDeliveryProvider = DoubleCheck.provider(VolleyModule_ProvideResponseDeliveryFactory.create());
        // The raw queue combines the disk cache, AuthNetwork and the response delivery. Everything
        // assigned after this that takes rawRequestQueueProvider shares one queue object.
        this.rawRequestQueueProvider = DoubleCheck.provider(VolleyModule_ProvideRawQueueFactory.create(volleyModuleParam, diskCacheProvider, authNetworkProvider, responseDeliveryProvider));
        this.commonConfigServiceNetworkProvider = CommonConfigModule_ProvideCommonConfigServiceNetworkFactory.create(ichibaClientProvider, rawRequestQueueProvider);
        this.cacheProviderProvider = DoubleCheck.provider(CacheModule_ProvideCacheProviderFactory.create(contextProvider));
        this.commonConfigServiceCacheProvider = CommonConfigModule_ProvideCommonConfigServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider);
        // The repository and its network and cache services are bare factories. Each reader,
        // including the flow controller on the next line, gets its own repository.
        this.commonConfigRepositoryProvider = CommonConfigModule_ProvideCommonConfigRepositoryFactory.create(commonConfigServiceNetworkProvider, commonConfigServiceCacheProvider);
        // Scoped flow controller. It holds the one common config repository it receives when it is
        // first built, plus the environment.
        this.ratTrackerFlowControllerProvider = DoubleCheck.provider(RatModule_ProvidesRatTrackerFlowControllerFactory.create(commonConfigRepositoryProvider, environmentProvider));
        this.analyticsManagerProvider = DoubleCheck.provider(RatModule_ProvidesAnalyticsManagerFactory.create(contextProvider));
        this.encryptedEasyIDPreferencesProvider = EncryptedEasyIDPreferences_Factory.create(contextProvider);
        this.encryptedEasyIdManagerImplProvider = EncryptedEasyIdManagerImpl_Factory.create(ichibaClientProvider, rawRequestQueueProvider, loginServiceProvider, encryptedEasyIDPreferencesProvider);
        // The encrypted easy ID manager wraps an unscoped impl, so the rat trackers, adjust
        // trackers, analytics helper, notification manager and notification activity all share one
        // manager.
        this.encryptedEasyIdManagerProvider = DoubleCheck.provider(EasyIdModule_ProvideEncryptedEasyIdManagerFactory.create(encryptedEasyIdManagerImplProvider));
        this.ratTrackerImplNetworkProvider = RatTrackerImplNetwork_Factory.create(ratTrackerFlowControllerProvider, analyticsManagerProvider, encryptedEasyIdManagerProvider, loginServiceProvider);
        // The mock tracker's factory takes the login service before the easy ID manager, while the
        // network factory above takes them in the opposite order. Each argument list must match
        // its own create signature.
        this.ratTrackerImplMockProvider = RatTrackerImplMock_Factory.create(ratTrackerFlowControllerProvider, analyticsManagerProvider, loginServiceProvider, encryptedEasyIdManagerProvider);
        // Scoped RatTracker chosen from the mock service and the two implementation providers. The
        // first object returned is given to every tracker, activity, fragment and service that
        // takes ratTrackerProvider.
        this.ratTrackerProvider = DoubleCheck.provider(RatModule_ProvidesRatTrackerFactory.create(mockServiceProvider, ratTrackerImplNetworkProvider, ratTrackerImplMockProvider));
        this.configPreferencesProvider = ConfigPreferences_Factory.create(contextProvider);
        this.configManagerNetworkProvider = ConfigManagerNetwork_Factory.create(contextProvider, configPreferencesProvider, rawRequestQueueProvider);
        // Scoped ConfigManager wrapping the network-backed manager. That manager reads the config
        // preferences and the raw queue.
        this.configManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configManagerNetworkProvider));
        this.resourcesProvider = DoubleCheck.provider(AndroidCoreModule_ProvideResourceFactory.create(contextProvider));
        // Scoped in-app login manager built from the context, login manager and login service. It
        // is placed here because the adjust tracker, BaseFragment, BaseActivity and several search
        // screens take it.
        this.ichibaInAppLoginManagerProvider = DoubleCheck.provider(AuthModule_ProvideIchibaLoginManagerFactory.create(authModuleParam, contextProvider, loginManagerProvider, loginServiceProvider));
        this.versioningPreferencesProvider = DoubleCheck.provider(VersioningModule_ProvidesVersioningPreferencesFactory.create(versioningModuleParam, contextProvider));
        this.versioningManagerImplProvider = VersioningManagerImpl_Factory.create(contextProvider, versioningPreferencesProvider, configManagerProvider);
        // The scoped VersioningManager depends on configManagerProvider, which is why it comes
        // after the config manager.
        this.versioningManagerProvider = DoubleCheck.provider(VersioningModule_ProvidesVersioningManagerFactory.create(versioningModuleParam, versioningManagerImplProvider));
        // MockProviderGlobal_Factory.create() takes no dependencies. The scoped wrapper makes App
        // and MockActivity receive the same MockProvider.
        this.mockProviderProvider = DoubleCheck.provider(MockModule_ProvideMockConfigProviderFactory.create(MockProviderGlobal_Factory.create()));
        this.adjustTrackerPreferencesProvider = AdjustTrackerPreferences_Factory.create(contextProvider);
        this.appboyManagerProvider = DoubleCheck.provider(AppboyModule_ProvideAppboyManagerFactory.create(appboyModuleParam, contextProvider));
        // The OkHttpClient needs the login service, client credential service and cookie helper,
        // so it follows all three. The two Retrofit bindings share it.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, contextProvider, loginServiceProvider, clientCredentialServiceProvider, cookieHelperProvider));
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
        this.bffRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBffRetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider, environmentProvider));
        this.bffApiProvider = DoubleCheck.provider(NetworkModule_ProvideBFFApiFactory.create(networkModuleParam, bffRetrofitProvider));
        this.memberServiceNetworkProvider = DoubleCheck.provider(MemberModule_ProvideMemberServiceNetworkBffFactory.create(bffApiProvider));
        this.memberServiceCacheProvider = DoubleCheck.provider(MemberModule_ProvideMemberServiceCacheBffFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider));
        // Scoped member repository over scoped network and cache services.
        // defaultPrefectureProviderProvider takes it a few lines down, so it must be assigned
        // first.
        this.memberRepositoryProvider = DoubleCheck.provider(MemberModule_ProvideMemberRepositoryBffFactory.create(memberServiceNetworkProvider, memberServiceCacheProvider));
        this.prefectureProviderFileImplProvider = PrefectureProviderFileImpl_Factory.create(contextProvider);
        this.prefectureProviderProvider = DoubleCheck.provider(PrefectureModule_ProvidesPrefectureProviderFactory.create(prefectureProviderFileImplProvider));
        // The default prefecture provider combines the login service, member repository and
        // prefecture provider. The adjust tracker below and the recommend screen take it.
        this.defaultPrefectureProviderProvider = DoubleCheck.provider(PrefectureModule_ProvideDefaultPrefectureProviderFactory.create(loginServiceProvider, memberRepositoryProvider, prefectureProviderProvider));
        // The adjust network tracker pulls in seven providers, including the appboy manager and
        // default prefecture provider. All seven must be assigned before this line.
        this.adjustTrackerImplNetworkProvider = AdjustTrackerImplNetwork_Factory.create(contextProvider, encryptedEasyIdManagerProvider, loginServiceProvider, adjustTrackerPreferencesProvider, appboyManagerProvider, defaultPrefectureProviderProvider, ichibaInAppLoginManagerProvider);
        this.adjustTrackerImplMockProvider = AdjustTrackerImplMock_Factory.create(encryptedEasyIdManagerProvider, loginServiceProvider);
        // Scoped AdjustTracker chosen from the mock service, the network tracker and the mock
        // tracker. App and AppboyBroadcastReceiver share whichever object it returns first.
        this.adjustTrackerProvider = DoubleCheck.provider(AdjustModule_ProvideAdjustTrackerFactory.create(mockServiceProvider, adjustTrackerImplNetworkProvider, adjustTrackerImplMockProvider));
        this.advertisingInfoPreferencesProvider = AdvertisingInfoPreferences_Factory.create(contextProvider);
        this.advertisingInfoManagerProvider = DoubleCheck.provider(AdvertisingInfoModule_ProvideAdManagerFactory.create(contextProvider, advertisingInfoPreferencesProvider));
        this.rPointCardServiceImplProvider = RPointCardServiceImpl_Factory.create(contextProvider, loginServiceProvider, environmentProvider, rawRequestQueueProvider, ichibaClientProvider);
        this.rPointCardServiceMockImplProvider = RPointCardServiceMockImpl_Factory.create(contextProvider);
        // Scoped R point card service. It is given the module, the context and both the real and
        // mock implementation providers, and decides between them when first built.
        this.rPointCardServiceProvider = DoubleCheck.provider(RPointCardModule_ProvidesRPointCardServiceFactory.create(rPointCardModuleParam, contextProvider, rPointCardServiceImplProvider, rPointCardServiceMockImplProvider));
        this.pushManagerProvider = DoubleCheck.provider(NotificationModule_ProvidePushManagerFactory.create());
        this.pushTokenServiceFcmProvider = PushTokenServiceFcm_Factory.create(contextProvider);
        this.pushTokenServiceProvider = DoubleCheck.provider(NotificationModule_ProvidePushTokenServiceFactory.create(pushTokenServiceFcmProvider));
        // The push SDK client's network implementation takes eight providers: context, raw queue,
        // push manager, login service, environment, client credential service, IchibaClient and
        // push token service. Each of them is assigned above.
        this.pushSdkClientNetworkProvider = PushSdkClientNetwork_Factory.create(contextProvider, rawRequestQueueProvider,
                pushManagerProvider, loginServiceProvider, environmentProvider, clientCredentialServiceProvider,
                ichibaClientProvider, pushTokenServiceProvider);
        this.pushSdkClientProvider = DoubleCheck.provider(NotificationModule_ProvidePushSdkClientFactory.create(pushSdkClientNetworkProvider));
        this.pushTypeSettingsServiceImplProvider = PushTypeSettingsServiceImpl_Factory.create(ichibaClientProvider, rawRequestQueueProvider);
        this.pushTypeSettingsServiceProvider = DoubleCheck.provider(NotificationModule_ProvidePushTypeSettingsServiceFactory.create(pushTypeSettingsServiceImplProvider));
        this.notificationPreferencesProvider = NotificationPreferences_Factory.create(contextProvider, mockServiceProvider);
        // The notification settings manager combines the push SDK client, login service, push type
        // settings service and notification preferences. App and the notification screens and
        // tasks share its scoped wrapper.
        this.notificationSettingsManagerImplProvider = NotificationSettingsManagerImpl_Factory.create(contextProvider, pushSdkClientProvider, loginServiceProvider,
                pushTypeSettingsServiceProvider, notificationPreferencesProvider);
        this.notificationSettingsManagerProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationSettingsManagerFactory.create(notificationSettingsManagerImplProvider));
        this.featureFlagProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagFactory.create());
        this.analyticsHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsHelperFactory.create(analyticsModuleParam, loginServiceProvider, encryptedEasyIdManagerProvider));
        this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseTrackerFactory.create(firebaseModuleParam, contextProvider, analyticsHelperProvider, mockServiceProvider));
        // The scoped AnalyticsService is built on the Firebase tracker. That tracker takes the
        // analytics helper and the mock service, so the chain must be assigned in this order.
        this.analyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam, firebaseTrackerProvider));
        this.cartBadgeMockTypeProvider = DoubleCheck.provider(CartBadgeModule_ProvideCartBadgeManagerMockTypeFactory.create(mockServiceProvider));
        this.cartBadgeManagerNetworkProvider = CartBadgeManagerNetwork_Factory.create(contextProvider, rawRequestQueueProvider, ichibaClientProvider, loginServiceProvider);
        this.cartBadgeManagerProvider = DoubleCheck.provider(CartBadgeModule_ProvideCartBadgeManagerNetworkFactory.create(cartBadgeManagerNetworkProvider));
        this.cartBadgeManagerMockProvider = DoubleCheck.provider(CartBadgeModule_ProvideCartBadgeManagerMockFactory.create(CartBadgeManagerMock_Factory.create(), cartBadgeMockTypeProvider));
        // Selection happens inside the module factory, using the mock type and both managers.
        // Being scoped, the chosen manager is fixed after the first get().
        this.cartBadgeManagerSelectedProvider = DoubleCheck.provider(CartBadgeModule_ProvideCartBadgeManagerFactory.create(cartBadgeMockTypeProvider, cartBadgeManagerProvider, cartBadgeManagerMockProvider));
        this.pollingNotificationServiceNetworkProvider = PollingNotificationServiceNetwork_Factory.create(ichibaClientProvider, rawRequestQueueProvider);
        this.pollingNotificationServiceProvider = DoubleCheck.provider(NotificationModule_ProvidePollingNotificationServiceFactory.create(pollingNotificationServiceNetworkProvider));
        this.notificationStateServiceProvider = DoubleCheck.provider(NotificationModule_ProvidesNotificationStateServiceFactory.create(contextProvider));
        this.pushNotificationHelperProvider = PushNotificationStoreServiceDb_PushNotificationHelper_Factory.create(contextProvider);
        this.pushNotificationStoreServiceDbProvider = PushNotificationStoreServiceDb_Factory.create(pushNotificationHelperProvider);
        // The push notification store is a scoped wrapper over an unscoped database-backed
        // service, which in turn takes an unscoped helper factory.
        this.pushNotificationStoreServiceProvider = DoubleCheck.provider(NotificationModule_ProvidePushNotificationStoreManagerDbFactory.create(pushNotificationStoreServiceDbProvider));
        this.notificationPreferencesFactoryProvider = NotificationPreferencesFactory_Factory.create(mockServiceProvider);
        this.wrapperFactoryImplProvider = NotificationManagerImpl_WrapperFactoryImpl_Factory.create(contextProvider, notificationStateServiceProvider, notificationPreferencesFactoryProvider);
        // The scoped wrapper factory is built from the context, the notification state service and
        // the notification preferences factory. It must exist before both notification managers
        // below.
        this.wrapperFactoryProvider = DoubleCheck.provider(NotificationModule_ProvidesNotificationWrapperFactoryFactory.create(wrapperFactoryImplProvider));
        this.itemDetailServiceNetworkProvider = DoubleCheck.provider(ItemDetailModule_ProvidesItemDetailServiceNetworkFactory.create(itemDetailModuleParam, bffApiProvider));
        this.itemDetailRepositoryProvider = DoubleCheck.provider(ItemDetailModule_ProvidesItemDetailRepositoryFactory.create(itemDetailModuleParam, itemDetailServiceNetworkProvider));
        // ItemScreenLauncher needs the item detail repository, so it follows it. It stays
        // unscoped, and the notification manager receives it as a provider.
        this.itemScreenLauncherProvider = ItemScreenLauncher_Factory.create(configManagerProvider, itemDetailRepositoryProvider);
        // NotificationManagerImpl takes ten providers, among them the rat tracker and the item
        // screen launcher. That is why it is assigned near the end of this pass.
        this.notificationManagerImplProvider = NotificationManagerImpl_Factory.create(ichibaClientProvider, contextProvider, rawRequestQueueProvider, pollingNotificationServiceProvider, notificationStateServiceProvider, pushNotificationStoreServiceProvider, wrapperFactoryProvider, ratTrackerProvider, encryptedEasyIdManagerProvider, itemScreenLauncherProvider);
        this.notificationManagerProvider = DoubleCheck.provider(NotificationModule_ProvidesNotificationManagerFactory.create(notificationManagerImplProvider));
        this.displayingPushNotificationStoreServiceProvider = DoubleCheck.provider(NotificationModule_ProvidePostedNotificationStoreServiceFactory.create(contextProvider));
        // Last line of the first pass. initializeSecond wraps this impl in the scoped
        // PushNotificationManager binding.
        this.pushNotificationManagerImplProvider = PushNotificationManagerImpl_Factory.create(contextProvider, pushNotificationStoreServiceProvider, displayingPushNotificationStoreServiceProvider,
                notificationManagerProvider, wrapperFactoryProvider, ratTrackerProvider);
    }

    /**
     * Continues the assignment with bindings that nothing in initializeFirst reads. The same rule
     * holds within it: each line may use only providers assigned earlier.
     */
    public final void initializeSecond(AndroidCoreModule androidCoreModuleParam,
                                       MockModule mockModuleParam,
                                       VolleyModule volleyModuleParam,
                                       NetworkModule networkModuleParam,
                                       AuthModule authModuleParam,
                                       VersioningModule versioningModuleParam,
                                       RPointCardModule rPointCardModuleParam,
                                       AppboyModule appboyModuleParam,
                                       AnalyticsModule analyticsModuleParam,
                                       FirebaseModule firebaseModuleParam,
                                       ItemDetailModule itemDetailModuleParam) {

        this.pushNotificationManagerProvider = DoubleCheck.provider(NotificationModule_ProvidePushNotificationManagerFactory.create(pushNotificationManagerImplProvider));
        this.deviceInformationProvider = DoubleCheck.provider(CookieModule_ProvideDeviceInfoFactory.create(contextProvider));
        // The impl takes the advertising info manager, the device information, the rat tracker and
        // the cookie helper. The scoped wrapper on the next line is what
        // CookieLoginBroadcastReceiver and getWebViewCookieHelper use.
        this.webViewCookieHelperImplProvider = WebViewCookieHelperImpl_Factory.create(advertisingInfoManagerProvider, deviceInformationProvider, ratTrackerProvider, cookieHelperProvider);
        this.webViewCookieHelperProvider = DoubleCheck.provider(WebModule_ProvideCookieHelperFactory.create(webViewCookieHelperImplProvider));
        // Takes clientCredentialServiceImplProvider rather than clientCredentialServiceProvider.
        // The impl it gets is therefore a separate object from the one used by the network stack.
        this.mockConfigureEnvironmentServiceImplProvider = MockConfigureEnvironmentServiceImpl_Factory.create(configManagerProvider, loginServiceProvider, pushSdkClientProvider, clientCredentialServiceImplProvider);
        this.mockConfigureEnvironmentServiceProvider = DoubleCheck.provider(MockModule_ProvideMockConfigEnvironmentServiceFactory.create(mockConfigureEnvironmentServiceImplProvider));
        this.imageCacheProvider = DoubleCheck.provider(VolleyModule_ProvideMemoryCacheFactory.create(mockServiceProvider));
        // The image loader uses the raw queue and the scoped memory cache on the line above, so
        // all image loads share one cache.
        this.imageLoaderProvider = DoubleCheck.provider(VolleyModule_ProvideImageLoaderFactory.create(mockServiceProvider, rawRequestQueueProvider, imageCacheProvider));
        this.accountServiceProvider = DoubleCheck.provider(AuthModule_ProvidesAccountServiceFactory.create(authModuleParam, loginManagerProvider));
        // Wraps the same unscoped CookieStoreServiceImpl factory the cookie helper used, so this
        // binding ends up with a second, separate impl object.
        this.cookieStoreServiceProvider = DoubleCheck.provider(CookieModule_ProvideCookieStoreServiceFactory.create(cookieStoreServiceImplProvider));
        this.raeRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRaeRetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider, environmentProvider));
        // WebApi sits on raeRetrofitProvider, which shares the OkHttpClient and Gson with the BFF
        // Retrofit. The dynamic search network service takes both BffApi and WebApi.
        this.webApiProvider = DoubleCheck.provider(NetworkModule_ProvideWebApiFactory.create(networkModuleParam, raeRetrofitProvider));
        this.recentPrefectureHelperProvider = RecentPrefectureManagerDb_RecentPrefectureHelper_Factory.create(contextProvider);
        this.recentPrefectureManagerDbProvider = RecentPrefectureManagerDb_Factory.create(recentPrefectureHelperProvider);
        // The recent prefecture manager is scoped over an unscoped database manager and helper.
        // PrefectureSelectFragment and its adapter factory see one manager.
        this.recentPrefectureManagerProvider = DoubleCheck.provider(PrefectureModule_ProvidesRecentPrefectureManagerFactory.create(recentPrefectureManagerDbProvider));
        this.xmlPullParserProvider = DoubleCheck.provider(PrefectureModule_ProvideXmlPullParserFactory.create());
        this.androidUtilImplProvider = AndroidUtilImpl_Factory.create(contextProvider);
        this.androidUtilProvider = DoubleCheck.provider(EnvironmentModule_ProvideAndroidUtilFactory.create(androidUtilImplProvider));
        this.pitariServiceNetworkProvider = DoubleCheck.provider(PitariModule_ProvidePitariServiceNetworkFactory.create(ratTrackerProvider, loginServiceProvider, applicationProvider));
        this.pitariServiceLocalProvider = DoubleCheck.provider(PitariModule_ProvidePitariServiceLocalFactory.create(applicationProvider));
        // The Pitari repository takes both scoped services plus the Application.
        // getPitariRepository returns this one object.
        this.pitariRepositoryProvider = DoubleCheck.provider(PitariModule_ProvidePitariRepositoryFactory.create(pitariServiceNetworkProvider, pitariServiceLocalProvider, applicationProvider));
    }

    /**
     * Each getter returns get() of one provider field. Scoped fields give the same object on every
     * call; unscoped ones would give a new one.
     */
    @Override
    public IchibaClient getIchibaClient() {
        return ichibaClientProvider.get();
    }

    @Override
    public RatTracker getRatTracker() {
        return ratTrackerProvider.get();
    }

    @Override
    public RatTrackerFlowController getRatTrackerFlowController() {
        return ratTrackerFlowControllerProvider.get();
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManagerProvider.get();
    }

    @Override
    public CookieHelper getCookieHelper() {
        return cookieHelperProvider.get();
    }

    @Override
    public LoginService getLoginService() {
        return loginServiceProvider.get();
    }

    @Override
    public PrefectureProvider getPrefectureProvider() {
        return prefectureProviderProvider.get();
    }

    @Override
    public AnalyticsService getAnalyticsService() {
        return analyticsServiceProvider.get();
    }

    @Override
    public FeatureFlag getFeatureFlag() {
        return featureFlagProvider.get();
    }

    /**
     * Returns the queue from rawRequestQueueProvider, built on AuthNetwork and the disk cache, not
     * AuthModule's queue held in requestQueueProvider.
     */
    @Override
    public RequestQueue getRequestQueue() {
        return rawRequestQueueProvider.get();
    }

    /**
     * Returns the selected manager, chosen between the network and mock managers from the mock
     * type, not cartBadgeManagerProvider.
     */
    @Override
    public CartBadgeManager getCartBadgeManager() {
        return cartBadgeManagerSelectedProvider.get();
    }

    @Override
    public PitariRepository getPitariRepository() {
        return pitariRepositoryProvider.get();
    }

    @Override
    public DefaultPrefectureProvider getDefaultPrefectureProvider() {
        return defaultPrefectureProviderProvider.get();
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public ConfigManager getConfigManager() {
        return configManagerProvider.get();
    }

    @Override
    public VersioningManager getVersioningManager() {
        return versioningManagerProvider.get();
    }

    @Override
    public Environment getEnvironment() {
        return environmentProvider.get();
    }

    @Override
    public Resources getResources() {
        return resourcesProvider.get();
    }

    @Override
    public MockService getMockService() {
        return mockServiceProvider.get();
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManagerProvider.get();
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
        return notificationSettingsManagerProvider.get();
    }

    @Override
    public LoginManager getLoginManager() {
        return loginManagerProvider.get();
    }

    @Override
    public IchibaInAppLoginManager getIchibaInAppLoginManager() {
        return ichibaInAppLoginManagerProvider.get();
    }

    @Override
    public RPointCardService getRPointCardService() {
        return rPointCardServiceProvider.get();
    }

    @Override
    public CacheProvider getCacheProvider() {
        return cacheProviderProvider.get();
    }

    @Override
    public DeviceInformation getDeviceInformation() {
        return deviceInformationProvider.get();
    }

    @Override
    public AccountService getAccountService() {
        return accountServiceProvider.get();
    }

    @Override
    public MemberRepository getMemberRepository() {
        return memberRepositoryProvider.get();
    }

    @Override
    public WebViewCookieHelper getWebViewCookieHelper() {
        return webViewCookieHelperProvider.get();
    }

    @Override
    public AdvertisingInfoManager getAdvertisingInfoManager() {
        return advertisingInfoManagerProvider.get();
    }

    @Override
    public PushNotificationManager getPushNotificationManager() {
        return pushNotificationManagerProvider.get();
    }

    @Override
    public AdjustTracker getAdjustTracker() {
        return adjustTrackerProvider.get();
    }

    @Override
    public EncryptedEasyIdManager getEncryptedEasyIdManager() {
        return encryptedEasyIdManagerProvider.get();
    }

    @Override
    public MockProvider getMockProvider() {
        return mockProviderProvider.get();
    }

    @Override
    public BffApi getBffApi() {
        return bffApiProvider.get();
    }

    @Override
    public WebApi getWebApi() {
        return webApiProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public NotificationManager.WrapperFactory getWrapperFactory() {
        return wrapperFactoryProvider.get();
    }

    @Override
    public ItemDetailRepository getItemDetailRepository() {
        return itemDetailRepositoryProvider.get();
    }

    @Override
    public AppboyManager getAppboyManager() {
        return appboyManagerProvider.get();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    /**
     * The void inject methods delegate to public methods ending in Members that return the same
     * instance. The inject methods taking an InjectionHolder hand that returned holder back to
     * their caller.
     */
    @Override
    public void injectTracker(Tracker tracker) {
        injectTrackerMembers(tracker);
    }

    /**
     * ratTrackerProvider is scoped, so every Tracker receives the same RatTracker object.
     */
    public final Tracker injectTrackerMembers(Tracker instance) {
        Tracker_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    @Override
    public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivityWithCartBadge) {
        injectBaseActivityWithCartBadgeMembers(baseActivityWithCartBadge);
    }

    /**
     * The base-activity injector runs before the cart-badge one, and the rat tracker is written
     * through both injectors. Both writes carry the same scoped RatTracker; the cart badge member
     * gets the selected manager.
     */
    public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(BaseActivityWithCartBadge instance) {
        BaseTrackingActivity_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerSelectedProvider.get());
        BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    @Override
    public void injectEasyIdBroadCastReceiver(EasyIdBroadCastReceiver easyIdBroadCastReceiver) {
        injectEasyIdBroadCastReceiverMembers(easyIdBroadCastReceiver);
    }

    public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(EasyIdBroadCastReceiver instance) {
        // The broadcast receiver gets the same scoped encrypted easy ID manager that the trackers
        // and notification manager use.
        EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(instance, encryptedEasyIdManagerProvider.get());
        return instance;
    }

    @Override
    public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
        return injectBaseFragmentMembers(injectionHolder);
    }

    /**
     * Fills the BaseFragment holder from five scoped providers. The member set by
     * injectLoginManager receives ichibaInAppLoginManagerProvider's object, not
     * loginManagerProvider's.
     */
    public final BaseFragment.InjectionHolder injectBaseFragmentMembers(BaseFragment.InjectionHolder instance) {
        BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        BaseFragment_InjectionHolder_MembersInjector.injectResources(instance, resourcesProvider.get());
        BaseFragment_InjectionHolder_MembersInjector.injectContext(instance, contextProvider.get());
        BaseFragment_InjectionHolder_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(instance, ichibaInAppLoginManagerProvider.get());
        return instance;
    }

    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
        injectAppboyBroadcastReceiverMembers(appboyBroadcastReceiver);
    }

    @Override
    public void injectCartBadgeRefreshTask(CartBadgeRefreshTask cartBadgeRefreshTask) {
        injectCartBadgeRefreshTaskMembers(cartBadgeRefreshTask);
    }

    @Override
    public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(AbstractSpinnerFragment.InjectionHolder injectionHolder) {
        return injectAbstractSpinnerFragmentMembers(injectionHolder);
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
        injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(NotificationSettingsFragment instance) {
        // Every NotificationSettingsFragment shares the settings manager that App and the settings
        // tasks also receive.
        NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationPostTask(NotificationPostTask notificationPostTask) {
        injectNotificationPostTaskMembers(notificationPostTask);
    }

    public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
        // The post task gets the scoped push notification manager and the raw queue, the same
        // queue object App holds.
        NotificationPostTask_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        NotificationPostTask_MembersInjector.injectRequestQueue(instance, rawRequestQueueProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationDismissTask(NotificationDismissTask notificationDismissTask) {
        injectNotificationDismissTaskMembers(notificationDismissTask);
    }

    public final NotificationDismissTask injectNotificationDismissTaskMembers(NotificationDismissTask instance) {
        NotificationDismissTask_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationRefreshTask(NotificationRefreshTask notificationRefreshTask) {
        injectNotificationRefreshTaskMembers(notificationRefreshTask);
    }

    public final NotificationRefreshTask injectNotificationRefreshTaskMembers(NotificationRefreshTask instance) {
        NotificationRefreshTask_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        return instance;
    }

    @Override
    public BaseActivity.InjectionHolder injectBaseActivity(BaseActivity.InjectionHolder injectionHolder) {
        return injectBaseActivityMembers(injectionHolder);
    }

    @Override
    public void injectNotificationClickTask(NotificationClickTask notificationClickTask) {
        injectNotificationClickTaskMembers(notificationClickTask);
    }

    public final NotificationClickTask injectNotificationClickTaskMembers(NotificationClickTask instance) {
        NotificationClickTask_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
        injectNotificationFragmentMembers(notificationFragment);
    }

    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
        // The fragment's wrapper factory is the scoped object also held by
        // NotificationManagerImpl, so both build wrappers the same way.
        NotificationFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        NotificationFragment_MembersInjector.injectWrapperFactory(instance, wrapperFactoryProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
        injectNotificationActivityMembers(notificationActivity);
    }

    public final NotificationActivity injectNotificationActivityMembers(NotificationActivity instance) {
        // The activity receives the scoped easy ID manager and rat tracker, the same objects the
        // notification manager itself was built with.
        NotificationActivity_MembersInjector.injectEasyIdManager(instance, encryptedEasyIdManagerProvider.get());
        NotificationActivity_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    @Override
    public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask notificationSettingsUpdateTask) {
        injectNotificationSettingsUpdateTaskMembers(notificationSettingsUpdateTask);
    }

    @Override
    public void injectConfigRefreshTask(ConfigRefreshTask configRefreshTask) {
        injectConfigRefreshTaskMembers(configRefreshTask);
    }

    @Override
    public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
        injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
    }

    @Override
    public BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindow(BaseTrackingPopupWindow.InjectionHolder injectionHolder) {
        return injectBaseTrackingPopupWindowMembers(injectionHolder);
    }

    @Override
    public void injectApp(App app) {
        injectAppMembers(app);
    }

    @Override
    public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask notificationSettingsRefreshTask) {
        injectNotificationSettingsRefreshTaskMembers(notificationSettingsRefreshTask);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
        injectPlayerActivityMembers(playerActivity);
    }

    @Override
    public void injectMockActivity(MockActivity mockActivity) {
        injectMockActivityMembers(mockActivity);
    }

    @Override
    public void injectCookieLoginBroadcastReceiver(CookieLoginBroadcastReceiver cookieLoginBroadcastReceiver) {
        injectCookieLoginBroadcastReceiverMembers(cookieLoginBroadcastReceiver);
    }

    public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentMembers(
            AbstractSpinnerFragment.InjectionHolder instance) {
        // The spinner fragment holder has a single member, set through injectMRatTracker with the
        // shared tracker.
        AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectMRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    @Override
    public BaseTrackingFragment.InjectionHolder injectBaseTrackingFragment(BaseTrackingFragment.InjectionHolder injectionHolder) {
        return injectBaseTrackingFragmentMembers(injectionHolder);
    }

    public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowMembers(
            BaseTrackingPopupWindow.InjectionHolder instance) {
        // Popup window holders get the shared tracker, the same as fragments, activities and
        // Tracker objects.
        BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    /**
     * Calls get() on fourteen scoped providers in this order. Whichever get() comes first builds
     * each object, so when App injection precedes every other request, this order is the order in
     * which these objects are constructed. Every later reader receives the same objects.
     */
    public final App injectAppMembers(App instance) {
        App_MembersInjector.injectRequestQueue(instance, rawRequestQueueProvider.get());
        App_MembersInjector.injectVersioningManager(instance, versioningManagerProvider.get());
        App_MembersInjector.injectMockService(instance, mockServiceProvider.get());
        App_MembersInjector.injectMockProvider(instance, mockProviderProvider.get());
        App_MembersInjector.injectEnvironment(instance, environmentProvider.get());
        App_MembersInjector.injectAdjustTracker(instance, adjustTrackerProvider.get());
        App_MembersInjector.injectAdvertisingInfoManager(instance, advertisingInfoManagerProvider.get());
        App_MembersInjector.injectRPointCardService(instance, rPointCardServiceProvider.get());
        App_MembersInjector.injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
        App_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        App_MembersInjector.injectCookieHelper(instance, cookieHelperProvider.get());
        App_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        App_MembersInjector.injectFeatureFlag(instance, featureFlagProvider.get());
        App_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(NotificationSettingsRefreshTask instance) {
        NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
        return instance;
    }

    public final BaseActivity.InjectionHolder injectBaseActivityMembers(BaseActivity.InjectionHolder instance) {
        // BaseActivity's holder receives the in-app login manager for its login manager member,
        // matching what BaseFragment's holder gets.
        BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(instance, ichibaInAppLoginManagerProvider.get());
        return instance;
    }

    public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(CookieLoginBroadcastReceiver instance) {
        // Writes the scoped WebViewCookieHelper, the wrapper around WebViewCookieHelperImpl, not
        // the plain CookieHelper from cookieHelperProvider.
        CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(instance, webViewCookieHelperProvider.get());
        return instance;
    }

    public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(PushLoginBroadcastReceiver instance) {
        // Settings manager and notification manager both come from scoped providers, so the
        // receiver acts on the same managers as the notification screens.
        PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(instance, notificationSettingsManagerProvider.get());
        PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        return instance;
    }

    public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
        // The refresh task gets the scoped ConfigManager, the same object used by App, the base
        // holders and the item screen launchers.
        ConfigRefreshTask_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        return instance;
    }

    public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
        // Gets the selected cart badge manager, the same object as BaseActivityWithCartBadge and
        // getCartBadgeManager.
        CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerSelectedProvider.get());
        return instance;
    }

    public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(AppboyBroadcastReceiver instance) {
        // Appboy manager, adjust tracker and rat tracker are all scoped, so the receiver shares
        // them with App.
        AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(instance, appboyManagerProvider.get());
        AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(instance, adjustTrackerProvider.get());
        AppboyBroadcastReceiver_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
        PlayerActivity_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    public final MockActivity injectMockActivityMembers(MockActivity instance) {
        // The mock screen gets the scoped MockProvider that App also holds.
        MockActivity_MembersInjector.injectMockProvider(instance, mockProviderProvider.get());
        return instance;
    }

    public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentMembers(BaseTrackingFragment.InjectionHolder instance) {
        BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
        return instance;
    }

    public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(NotificationSettingsUpdateTask instance) {
        // The update task and the refresh task share one notification settings manager.
        NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(instance, notificationSettingsManagerProvider.get());
        return instance;
    }

    /**
     * Each call returns a new SearchHistoryComponentImpl with its own scoped SearchHistoryManager
     * and FactoryManager. A caller that needs to share those must keep the returned component.
     */
    @Override
    public SearchHistoryComponent searchSuggestionComponent() {
        return new SearchHistoryComponentImpl();
    }

    /**
     * New per call. The returned component's search manager, repository, history and event
     * settings are shared only among what that component injects.
     */
    @Override
    public SearchRefineActivityComponent searchRefineActivityComponent() {
        return new SearchRefineActivityComponentImpl();
    }

    /**
     * New per call, with its own PointRateModule and point rate service.
     */
    @Override
    public FragmentComponent fragmentComponent() {
        return new FragmentComponentImpl();
    }

    @Override
    public SearchResultActivityComponent searchResultActivityComponent() {
        // New per call. It creates its own SearchRefineActivityComponentImpl, so its search
        // objects are separate from those of any component returned by
        // searchRefineActivityComponent.
        return new SearchResultActivityComponentImpl();
    }

    @Override
    public RecommendItemComponent recommendItemComponent() {
        // Holds no providers of its own. Every inject call builds the recommend service, factory
        // manager and bookmark repository anew.
        return new RecommendItemComponentImpl();
    }

    @Override
    public BookmarkComponent myShopBookmarkComponent() {
        // Holds no state. Each inject call asks createBookmarkRepositoryProvider for a new
        // repository.
        return new BookmarkComponentImpl();
    }

    @Override
    public void inject(SmartCouponFragment fragment) {
        // create() is called afresh on each injection and its result is passed to the fragment as
        // the adapter factory.
        SmartCouponFragment_MembersInjector.injectAdapterFactory(fragment, SmartCouponAdapterFactory_Factory.create());
        // Builds a launcher directly with newInstance instead of using itemScreenLauncherProvider.
        // It still takes the same scoped config manager and item detail repository.
        SmartCouponFragment_MembersInjector.injectItemScreenLauncher(fragment,
                ItemScreenLauncher_Factory.newInstance(configManagerProvider.get(), itemDetailRepositoryProvider.get()));
    }

    @Override
    public void inject(SearchSuggestionActivity activity) {
        // The suggestion screen injects nothing of its own; its fragment goes through
        // searchSuggestionComponent().
    }

    /**
     * The bookmark repository of the legacy screens: the local list, the BFF service and its cache.
     */
    Provider<BookmarkRepository> createBookmarkRepositoryProvider() {
        // Each call wraps a new DoubleCheck, so a repository is shared only by users of one
        // returned Provider. SearchResultActivityComponentImpl keeps one per component. The
        // recommend and bookmark components call this on every injection and get a new repository
        // each time. The local, network and cache services underneath are unscoped factories.
        return DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(
                BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(contextProvider),
                BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(bffApiProvider),
                BookmarkModule_ProvideBookmarkServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider)));
    }

    /**
     * The search result screen and the fragments of its tabs share this component's search
     * manager, repository, history and event settings (those of the refine screen's component).
     */
    public final class SearchResultActivityComponentImpl implements SearchResultActivityComponent {
        /**
         * Created with this component, not taken from searchRefineActivityComponent(), and it
         * creates its own history component. The result activity and the fragments injected
         * through one SearchResultActivityComponentImpl therefore share one search manager, search
         * repository, history manager, factory manager and event settings manager.
         */
        public final SearchRefineActivityComponentImpl search = new SearchRefineActivityComponentImpl();

        /**
         * Scoped per component. The genre network service takes AuthModule's queue and BffApi, and
         * the cache service takes the login service and cache provider.
         */
        public final Provider<GenreRepository> genreRepositoryProvider = DoubleCheck.provider(GenreModule_ProvideGenreRepositoryFactory.create(
                GenreModule_ProvidesGenreServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider, bffApiProvider),
                GenreModule_ProvideGenreServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider)));

        /**
         * The lambda reads ratTrackerProvider only when first called, and DoubleCheck keeps its
         * result. One ABTestManager therefore serves the activity and every fragment injected by
         * this component.
         */
        public final Provider<ABTestManager> abTestManagerProvider = DoubleCheck.provider(
                () -> ABTestModule_Companion_ProvideABTestManagerFactory.provideABTestManager(ratTrackerProvider.get()));

        /**
         * Unscoped: each get() gives a new HorizontalSmartCouponAdapterFactory. The grid and list
         * adapter factories receive this provider itself rather than an instance.
         */
        public final Provider<HorizontalSmartCouponAdapterFactory> smartCouponAdapterFactoryProvider =
                HorizontalSmartCouponAdapterFactory_Factory.create();

        /**
         * No DoubleCheck, so every get() runs the lambda. Each run builds a new
         * SearchResultGridAdapterFactory with a new provider for the grid item adapter factory,
         * giving each fragment injection its own. The search manager and event settings are read
         * from search at that moment and are shared.
         */
        public final Provider<SearchResultGridAdapterFactory> gridAdapterFactoryProvider = () -> SearchResultGridAdapterFactory_Factory.newInstance(
                SearchResultItemGridRecyclerAdapterFactory_Factory.create(resourcesProvider, search.eventSettingsManagerProvider, configManagerProvider),
                search.searchManagerProvider, search.eventSettingsManagerProvider, smartCouponAdapterFactoryProvider);

        /**
         * Works like the grid binding: a new list factory per get(). The outer factory takes the
         * search manager and the smart coupon provider, while the event settings go only to the
         * item-level factory.
         */
        public final Provider<SearchResultListAdapterFactory> listAdapterFactoryProvider = () -> SearchResultListAdapterFactory_Factory.newInstance(
                SearchResultItemListRecyclerAdapterFactory_Factory.create(resourcesProvider, search.eventSettingsManagerProvider, configManagerProvider),
                search.searchManagerProvider, smartCouponAdapterFactoryProvider);

        /**
         * Resolved once, when this component is built, so the result fragments injected through it
         * share one BookmarkRepository.
         */
        public final Provider<BookmarkRepository> bookmarkRepositoryProvider = createBookmarkRepositoryProvider();

        /**
         * Shadows the outer itemScreenLauncherProvider with an equally unscoped binding. Each
         * fragment injection gets a new launcher.
         */
        public final Provider<ItemScreenLauncher> itemScreenLauncherProvider =
                ItemScreenLauncher_Factory.create(configManagerProvider, itemDetailRepositoryProvider);

        /**
         * Scoped per component. Like the genre repository, its network service uses AuthModule's
         * queue.
         */
        public final Provider<AdsRepository> adsRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideAdsRepositoryFactory.create(
                AdsModule_ProvideAdsServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider),
                AdsModule_ProvideAdsServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider)));

        /**
         * Unscoped: each fragment injection gets a new BrandBannerService over the shared
         * IchibaClient and AuthModule's queue.
         */
        public final Provider<BrandBannerService> brandBannerServiceProvider = SearchModule_ProvidesBrandBannerServiceFactory.create(
                BrandBannerServiceImpl_Factory.create(ichibaClientProvider, requestQueueProvider));

        /**
         * Private, so instances come only from searchResultActivityComponent().
         */
        private SearchResultActivityComponentImpl() {}

        @Override
        public void inject(SearchResultActivity activity) {
            // The history manager is injected twice, here and again as the recent search history
            // manager. Both members receive the same scoped object.
            SearchResultActivity_MembersInjector.injectSearchHistoryManager(activity, search.history.searchHistoryManagerProvider.get());
            SearchResultActivity_MembersInjector.injectResources(activity, resourcesProvider.get());
            // A new CommunalModule and new CommunalServicePrefs are made on every injection, so
            // this service is never shared with another screen.
            SearchResultActivity_MembersInjector.injectCommunalService(activity, CommunalModule_ProvidesCommunalServiceFactory.provideCommunalService(
                    new CommunalModule(), CommunalServicePrefs_Factory.newInstance(contextProvider.get())));
            SearchResultActivity_MembersInjector.injectEventSettingsManager(activity, search.eventSettingsManagerProvider.get());
            // TabPagerAdapterFactory is constructed directly, one per injected activity.
            SearchResultActivity_MembersInjector.injectTabPagerAdapterFactory(activity, new TabPagerAdapterFactory());
            SearchResultActivity_MembersInjector.injectSearchManager(activity, search.searchManagerProvider.get());
            SearchResultActivity_MembersInjector.injectGenreRepository(activity, genreRepositoryProvider.get());
            SearchResultActivity_MembersInjector.injectMemberRepository(activity, memberRepositoryProvider.get());
            // The factory manager comes from search.history, the same object the result fragments
            // and the detailed search fragment of this component receive.
            SearchResultActivity_MembersInjector.injectFactoryManager(activity, search.history.factoryManagerProvider.get());
            SearchResultActivity_MembersInjector.injectRatTracker(activity, ratTrackerProvider.get());
            SearchResultActivity_MembersInjector.injectConfigManager(activity, configManagerProvider.get());
            SearchResultActivity_MembersInjector.injectRecentSearchHistoryManager(activity, search.history.searchHistoryManagerProvider.get());
            SearchResultActivity_MembersInjector.injectABTestManager(activity, abTestManagerProvider.get());
            // commonConfigRepositoryProvider is unscoped, so each activity gets its own
            // repository.
            SearchResultActivity_MembersInjector.injectCommonConfigRepository(activity, commonConfigRepositoryProvider.get());
            // The search repository is the one shared with this component's fragments, backed by a
            // network service that is also scoped per component.
            SearchResultActivity_MembersInjector.injectSearchRepository(activity, search.searchRepositoryProvider.get());
        }

        @Override
        public void inject(SearchResultFragment fragment) {
            SearchResultFragment_MembersInjector.injectSearchManager(fragment, search.searchManagerProvider.get());
            SearchResultFragment_MembersInjector.injectLoginService(fragment, loginServiceProvider.get());
            SearchResultFragment_MembersInjector.injectSearchHistoryManager(fragment, search.history.searchHistoryManagerProvider.get());
            SearchResultFragment_MembersInjector.injectEventSettingsManager(fragment, search.eventSettingsManagerProvider.get());
            SearchResultFragment_MembersInjector.injectRatTracker(fragment, ratTrackerProvider.get());
            // The grid and list adapter factories are built new for each fragment, while the
            // search manager, history and event settings above are shared.
            SearchResultFragment_MembersInjector.injectGridAdapterFactory(fragment, gridAdapterFactoryProvider.get());
            SearchResultFragment_MembersInjector.injectListAdapterFactory(fragment, listAdapterFactoryProvider.get());
            SearchResultFragment_MembersInjector.injectFactoryManager(fragment, search.history.factoryManagerProvider.get());
            SearchResultFragment_MembersInjector.injectPrefectureProvider(fragment, prefectureProviderProvider.get());
            SearchResultFragment_MembersInjector.injectFeatureFlag(fragment, featureFlagProvider.get());
            // Same repository for all fragments of this component, resolved when the component was
            // created.
            SearchResultFragment_MembersInjector.injectBookmarkRepository(fragment, bookmarkRepositoryProvider.get());
            SearchResultFragment_MembersInjector.injectConfigManager(fragment, configManagerProvider.get());
            SearchResultFragment_MembersInjector.injectItemScreenLauncher(fragment, itemScreenLauncherProvider.get());
            // The same scoped history manager object as the one injected a few lines above.
            SearchResultFragment_MembersInjector.injectRecentSearchHistoryManager(fragment, search.history.searchHistoryManagerProvider.get());
            SearchResultFragment_MembersInjector.injectABTestManager(fragment, abTestManagerProvider.get());
            // Unscoped binding, so each fragment gets a new common config repository.
            SearchResultFragment_MembersInjector.injectCommonConfigRepository(fragment, commonConfigRepositoryProvider.get());
            SearchResultFragment_MembersInjector.injectAdsRepository(fragment, adsRepositoryProvider.get());
            // New BrandBannerService per fragment, since its provider is not wrapped in
            // DoubleCheck.
            SearchResultFragment_MembersInjector.injectBrandBannerService(fragment, brandBannerServiceProvider.get());
            // The plain CookieHelper from cookieHelperProvider, not the WebView cookie helper.
            SearchResultFragment_MembersInjector.injectCookieHelper(fragment, cookieHelperProvider.get());
            SearchResultFragment_MembersInjector.injectInAppLoginManager(fragment, ichibaInAppLoginManagerProvider.get());
            SearchResultFragment_MembersInjector.injectSearchRepository(fragment, search.searchRepositoryProvider.get());
        }
    }

    /**
     * The recommended items list: its service, factory manager, bookmarks and item launcher.
     */
    public final class RecommendItemComponentImpl implements RecommendItemComponent {
        private RecommendItemComponentImpl() {}

        @Override
        public void inject(RecommendItemFragment fragment) {
            // Builds a new recommend service on each injection. Its factory receives AuthModule's
            // queue, the shared IchibaClient and a lambda provider that constructs a new
            // ConfigModule and calls provideIchibaClient with the Environment each time its get()
            // runs. The trailing get() resolves the chain before the setter runs.
            RecommendItemFragment_MembersInjector.setRecommendService(fragment, RecommendModule_ProvidesRecommendServiceFactory.create(
                    RecommendServiceNetwork_Factory.create(ichibaClientProvider, requestQueueProvider,
                            () -> new ConfigModule().provideIchibaClient(environmentProvider.get()))).get());
            // A throwaway SearchHistoryComponentImpl supplies a new FactoryManager per injection.
            // Its SearchHistoryManager is never built, because DoubleCheck defers that provider
            // until get() and nothing asks for it.
            RecommendItemFragment_MembersInjector.setFactoryManager(fragment, new SearchHistoryComponentImpl().factoryManagerProvider.get());
            // A new DoubleCheck per injection, so each recommend fragment gets its own
            // BookmarkRepository.
            RecommendItemFragment_MembersInjector.setBookmarkRepository(fragment, createBookmarkRepositoryProvider().get());
            RecommendItemFragment_MembersInjector.setIchibaInAppLoginManager(fragment, ichibaInAppLoginManagerProvider.get());
            // New launcher per injection, built from the scoped config manager and item detail
            // repository.
            RecommendItemFragment_MembersInjector.setItemScreenLauncher(fragment,
                    ItemScreenLauncher_Factory.newInstance(configManagerProvider.get(), itemDetailRepositoryProvider.get()));
            // newInstance() constructs a new adapter factory for each injected fragment.
            RecommendItemFragment_MembersInjector.setRecommendListRecyclerAdapterFactory(fragment, RecommendListRecyclerAdapterFactory_Factory.newInstance());
            // The scoped default prefecture provider, the one the adjust tracker also uses.
            RecommendItemFragment_MembersInjector.setDefaultPrefectureProvider(fragment, defaultPrefectureProviderProvider.get());
        }
    }

    /**
     * The my-shop bookmark list: the bookmark repository and the login service.
     */
    public final class BookmarkComponentImpl implements BookmarkComponent {
        private BookmarkComponentImpl() {}

        @Override
        public void inject(MyShopBookmarkListFragment fragment) {
            // Each injected bookmark list fragment gets its own repository from a new DoubleCheck.
            MyShopBookmarkListFragment_MembersInjector.injectBookmarkRepository(fragment, createBookmarkRepositoryProvider().get());
            MyShopBookmarkListFragment_MembersInjector.injectLoginService(fragment, loginServiceProvider.get());
        }
    }

    /**
     * The search suggestions' history: one history manager and factory manager per component.
     */
    public final class SearchHistoryComponentImpl implements SearchHistoryComponent {
        /**
         * Scoped per SearchHistoryComponentImpl. Each new component, whether returned by
         * searchSuggestionComponent or created inside a search component, gets its own manager
         * over an unscoped database-backed factory.
         */
        public final Provider<SearchHistoryManager> searchHistoryManagerProvider = DoubleCheck.provider(
                SearchHistoryModule_ProvidesSearchHistoryManagerFactory.create(SearchHistoryManagerDb_Factory.create(contextProvider)));

        /**
         * Scoped per component and built from the login service, member repository and prefecture
         * provider. It is created only when first asked for.
         */
        public final Provider<FactoryManager> factoryManagerProvider = DoubleCheck.provider(
                FactoryModule_ProvideFactoryManagerFactory.create(FactoryManagerImpl_Factory.create(loginServiceProvider, memberRepositoryProvider, prefectureProviderProvider)));

        private SearchHistoryComponentImpl() {}

        @Override
        public void inject(SearchSuggestionFragment fragment) {
            SearchSuggestionFragment_MembersInjector.injectSearchHistoryManager(fragment, searchHistoryManagerProvider.get());
            SearchSuggestionFragment_MembersInjector.injectFactoryManager(fragment, factoryManagerProvider.get());
        }

        @Override
        public void inject(SuggestionContentProvider provider) {
            // Assigns the field directly, without a members injector. The content provider and the
            // fragments injected through the same component share one history manager.
            provider.searchHistoryManager = searchHistoryManagerProvider.get();
        }
    }

    /**
     * The refine screen and its fragments share this component's search manager, search
     * repository and history manager.
     */
    public final class SearchRefineActivityComponentImpl implements SearchRefineActivityComponent {
        /**
         * The lambda builds SearchManagerImpl from the context at the first get(), and DoubleCheck
         * then keeps that object for the component's lifetime.
         */
        public final Provider<SearchManager> searchManagerProvider = DoubleCheck.provider(
                SearchModule_ProvidesSearchManagerFactory.create(() -> new SearchManagerImpl(contextProvider.get())));

        /**
         * Both the repository and the dynamic search network service beneath it are scoped per
         * component. The network service takes BffApi and WebApi, and the repository takes the
         * context, cookie helper and rat tracker.
         */
        public final Provider<SearchRepository> searchRepositoryProvider = DoubleCheck.provider(
                DynamicSearchModule_ProvideDynamicSearchRepositoryFactory.create(
                        DoubleCheck.provider(DynamicSearchModule_ProvidesDynamicSearchNetworkFactory.create(bffApiProvider, webApiProvider)),
                        contextProvider, cookieHelperProvider, ratTrackerProvider));

        /**
         * A history component created with this one, so history objects are shared only with
         * fragments injected through this refine component.
         */
        public final SearchHistoryComponentImpl history = new SearchHistoryComponentImpl();

        /**
         * Scoped. The event repository and its network and cache services are bare factories,
         * built only when this provider first resolves.
         */
        public final Provider<EventSettingsManager> eventSettingsManagerProvider = DoubleCheck.provider(EventModule_ProvideEventSettingManagerFactory.create(contextProvider,
                EventModule_ProvideEventRepositoryFactory.create(
                        EventModule_ProvideEventServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider),
                        EventModule_ProvideEventServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider))));

        private SearchRefineActivityComponentImpl() {}

        @Override
        public void inject(SearchRefineActivity activity) {
            // Receives AuthModule's requestQueueProvider queue, not the raw queue returned by
            // getRequestQueue.
            SearchRefineActivity_MembersInjector.injectRequestQueue(activity, requestQueueProvider.get());
            SearchRefineActivity_MembersInjector.injectSearchManager(activity, searchManagerProvider.get());
            SearchRefineActivity_MembersInjector.injectSearchRepository(activity, searchRepositoryProvider.get());
        }

        @Override
        public void inject(DetailedSearchFragment fragment) {
            DetailedSearchFragment_MembersInjector.injectSearchRepository(fragment, searchRepositoryProvider.get());
            DetailedSearchFragment_MembersInjector.injectSearchManager(fragment, searchManagerProvider.get());
            DetailedSearchFragment_MembersInjector.injectMemberRepository(fragment, memberRepositoryProvider.get());
            DetailedSearchFragment_MembersInjector.injectLoginService(fragment, loginServiceProvider.get());
            DetailedSearchFragment_MembersInjector.injectPrefectureProvider(fragment, prefectureProviderProvider.get());
            // The factory manager comes from this component's own history component and is shared
            // with its other injections.
            DetailedSearchFragment_MembersInjector.injectFactoryManager(fragment, history.factoryManagerProvider.get());
            DetailedSearchFragment_MembersInjector.injectEventSettingsManager(fragment, eventSettingsManagerProvider.get());
            DetailedSearchFragment_MembersInjector.injectConfigManager(fragment, configManagerProvider.get());
        }

        @Override
        public void inject(SearchHistoryFragment fragment) {
            // The history fragment and the detailed search fragment of one component use the same
            // scoped search manager.
            SearchHistoryFragment_MembersInjector.injectHistoryManager(fragment, history.searchHistoryManagerProvider.get());
            SearchHistoryFragment_MembersInjector.injectSearchManager(fragment, searchManagerProvider.get());
        }
    }

    /**
     * The prefecture picker and the benefits calculation sheet.
     */
    public final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Each FragmentComponentImpl makes its own PointRateModule, passed to both point rate
         * factories below.
         */
        public final PointRateModule pointRateModule = new PointRateModule();

        /**
         * Both the network service and the service are scoped per component, so
         * BenefitsCalculationFragment injections through one component share one PointRateService.
         */
        public final Provider<PointRateService> pointRateServiceProvider = DoubleCheck.provider(PointRateModule_ProvidesPointRateServiceFactory.create(pointRateModule,
                DoubleCheck.provider(PointRateModule_ProvidesPointRateServiceNetworkFactory.create(pointRateModule, bffApiProvider))));

        private FragmentComponentImpl() {}

        @Override
        public void inject(PrefectureSelectFragment fragment) {
            PrefectureSelectFragment_MembersInjector.injectPrefectureProvider(fragment, prefectureProviderProvider.get());
            PrefectureSelectFragment_MembersInjector.injectRecentPrefectureManager(fragment, recentPrefectureManagerProvider.get());
            // The adapter factory gets the two providers rather than their objects, so it can call
            // get() itself later. Both providers are scoped, so it sees the same objects as the
            // fragment's own members.
            PrefectureSelectFragment_MembersInjector.injectAdapterFactory(fragment,
                    PrefectureAdapterFactory_Factory.newInstance(prefectureProviderProvider, recentPrefectureManagerProvider));
        }

        @Override
        public void inject(BenefitsCalculationFragment fragment) {
            // The point rate service is per component, while the login service and rat tracker are
            // the app-wide scoped objects.
            BenefitsCalculationFragment_MembersInjector.injectPointRateService(fragment, pointRateServiceProvider.get());
            BenefitsCalculationFragment_MembersInjector.injectLoginService(fragment, loginServiceProvider.get());
            BenefitsCalculationFragment_MembersInjector.injectRatTracker(fragment, ratTrackerProvider.get());
        }
    }

    /**
     * Collects modules for DaggerAppComponent. Only AndroidCoreModule has a setter and is
     * required. The other modules are public fields left null unless a caller assigns them, and
     * build() then creates default instances.
     */
    public static final class Builder {
        public AndroidCoreModule androidCoreModule;
        public MockModule mockModule;
        public VolleyModule volleyModule;
        public NetworkModule networkModule;
        public AuthModule authModule;
        public VersioningModule versioningModule;
        public RPointCardModule rPointCardModule;
        public AppboyModule appboyModule;
        public AnalyticsModule analyticsModule;
        public FirebaseModule firebaseModule;
        public ItemDetailModule itemDetailModule;

        public Builder androidCoreModule(AndroidCoreModule androidCoreModule) {
            // Setting androidCoreModule goes through Preconditions.checkNotNull before it is stored. The
            // required-module check in build then sees whatever was stored here.
            this.androidCoreModule = Preconditions.checkNotNull(androidCoreModule);
            return this;
        }

        /**
         * Each call creates a new component with its own set of scoped objects. The Builder keeps
         * the module fields, so a second build reuses the same module objects.
         */
        public AppComponent build() {
            // Fails with Dagger's builder-requirement error when androidCoreModule was never set.
            // Unlike the modules below, it gets no default, because the Application comes from it.
            Preconditions.checkBuilderRequirement(androidCoreModule, AndroidCoreModule.class);
            // Each remaining module falls back to a new no-argument instance, and a module already
            // assigned through its public field is kept as is.
            if (mockModule == null) {
                mockModule = new MockModule();
            }
            if (volleyModule == null) {
                volleyModule = new VolleyModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (authModule == null) {
                authModule = new AuthModule();
            }
            if (versioningModule == null) {
                versioningModule = new VersioningModule();
            }
            if (rPointCardModule == null) {
                rPointCardModule = new RPointCardModule();
            }
            if (appboyModule == null) {
                appboyModule = new AppboyModule();
            }
            if (analyticsModule == null) {
                analyticsModule = new AnalyticsModule();
            }
            if (firebaseModule == null) {
                firebaseModule = new FirebaseModule();
            }
            if (itemDetailModule == null) {
                itemDetailModule = new ItemDetailModule();
            }
            // Arguments follow the constructor's parameter order. Every module object passed here
            // is non-null after the checks above.
            return new DaggerAppComponent(androidCoreModule, mockModule, volleyModule, networkModule, authModule,
                    versioningModule, rPointCardModule, appboyModule, analyticsModule, firebaseModule, itemDetailModule);
        }

        /**
         * Private, so a Builder comes only from DaggerAppComponent.builder().
         */
        private Builder() {}
    }
}
