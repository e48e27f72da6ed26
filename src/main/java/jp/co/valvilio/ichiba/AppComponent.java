package jp.co.valvilio.ichiba;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.home.RakutenHomeViewModel;
import jp.co.valvilio.ichiba.application.lifecycle.ABTestApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.AdApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.AppUpgradeApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.BrazeApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.CacheApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.CookieApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.CrashlyticsApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.DevicePerformanceLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.FirebaseApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.ImageLoaderApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.LanguageApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.LoggerApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.MNOBannerApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.NotInterestedFeedCacheLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.NotificationApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.RakumaConfigsApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.RunaApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.RxApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.ShopTopViewModeApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.SokuhaiMiniAppApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.ToolTipApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.TrackingApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.feature.home.HomeFragmentViewModel;
import jp.co.valvilio.ichiba.feature.home.HomeNavigatorImpl;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.others.OthersFragment;
import jp.co.valvilio.ichiba.feature.others.OthersFragmentViewModel;
import jp.co.valvilio.ichiba.feature.others.OthersNavigatorImpl;
import jp.co.valvilio.ichiba.framework.api.OthersApiModule_ProvideOtherRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.OthersApiModule_ProvideOthersServiceLocalFactory;
import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepository;
import jp.co.valvilio.ichiba.framework.navigation.navigator.OthersNavigator;
import jp.co.valvilio.ichiba.framework.api.ConfigApiModule_ProvideConfigRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.ConfigApiModule_ProvideConfigServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.ConfigApiModule_ProvideConfigServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.HomeApiModule_ProvideHomeMainServiceLocalFactory;
import jp.co.valvilio.ichiba.framework.api.HomeApiModule_ProvideHomeRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.HomeApiModule_ProvideHomeServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.HomeApiModule_ProvideHomeServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.WebViewConfigApiModule_ProvideWebViewConfigServiceFactory;
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository;
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository;
import jp.co.valvilio.ichiba.framework.appupdate.AppUpdateHelper;
import jp.co.valvilio.ichiba.framework.appupdate.AppUpdateHelperImpl;
import jp.co.valvilio.ichiba.framework.navigation.navigator.HomeNavigator;
import jp.co.valvilio.ichiba.framework.state.MainAppBarOffsetState;
import jp.co.valvilio.ichiba.feature.main.MainActivityViewModel;
import jp.co.valvilio.ichiba.feature.main.MainNavigatorImpl;
import jp.co.valvilio.ichiba.feature.authentication.LoginNavigatorImpl;
import jp.co.valvilio.ichiba.feature.authentication.lifecycle.SessionApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryFragment;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryFragmentViewModel;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryMainFragment;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryMainFragmentViewModel;
import jp.co.valvilio.ichiba.feature.discovery.DiscoveryNavigatorImpl;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopActivity;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopActivityViewModel;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopFragment;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopFragmentViewModel;
import jp.co.valvilio.ichiba.feature.genretop.GenreTopNavigatorImpl;
import jp.co.valvilio.ichiba.feature.copyright.CopyrightFragment;
import jp.co.valvilio.ichiba.feature.copyright.CopyrightNavigatorImpl;
import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragment;
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker;
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackerImpl_Factory;
import jp.co.valvilio.ichiba.framework.api.ApiModule_ProvideBffApiFactory;
import jp.co.valvilio.ichiba.framework.api.ApiModule_ProvideRaeApiFactory;
import jp.co.valvilio.ichiba.framework.api.ApiModule_ProvideTokenApiFactory;
import jp.co.valvilio.ichiba.framework.api.ApiModule_ProvideWebApiFactory;
import jp.co.valvilio.ichiba.framework.api.CacheModule_ProvideCacheInfoProviderFactory;
import jp.co.valvilio.ichiba.framework.api.CacheModule_ProvideCacheProviderFactory;
import jp.co.valvilio.ichiba.framework.api.NotifierApiModule_ProvideNotifierRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.NotifierApiModule_ProvideNotifierServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.PushNotificationApiModule_ProvidePushNotificationDaoFactory;
import jp.co.valvilio.ichiba.framework.api.PushNotificationApiModule_ProvidePushNotificationRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory;
import jp.co.valvilio.ichiba.framework.api.SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.TokenApiModule_ProvideTokenRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.TokenApiModule_ProvideTokenServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.TokenApiModule_ProvideTokenServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.TrackingApiModule_ProvideTrackingRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.TrackingApiModule_ProvideTrackingServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRegistrationPreferences;
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao;
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi;
import jp.co.valvilio.ichiba.framework.api.rae.TokenApi;
import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository;
import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepository;
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository;
import jp.co.valvilio.ichiba.framework.api.repository.token.TokenRepository;
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository;
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase;
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.token.TokenServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.tracking.TrackingServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjector;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactory;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory;
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.ichiba.framework.braze.BrazeManager;
import jp.co.valvilio.ichiba.framework.braze.BrazeManagerImpl_Factory;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper;
import jp.co.valvilio.ichiba.framework.cookie.CookieHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper;
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.framework.environment.PreferencesModule_ProvideAppEnvironmentPreferencesFactory;
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator;
import jp.co.valvilio.ichiba.framework.notification.NotificationManager;
import jp.co.valvilio.ichiba.framework.notification.permission.DaggerNotificationPermissionHelperFactory_Factory;
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperFactory;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoDeliveryPermissionHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoDeliveryPermissionHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemAndNoDeliveryPermissionHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemAndNoDeliveryPermissionHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemPermissionHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.NoSystemPermissionHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.SystemPermissionTutorialHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.SystemPermissionTutorialHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.UndecidedSystemAndNoDeliveryPermissionHelper;
import jp.co.valvilio.ichiba.framework.notification.permission.helper.UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager;
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper;
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault_Factory;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import jp.co.valvilio.lib.network.UserAgentProvider;
import jp.co.valvilio.ichiba.feature.webview.WebViewActivity;
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider;
import jp.co.valvilio.ichiba.framework.app.ApplicationStateProvider;
import jp.co.valvilio.ichiba.framework.navigation.DaggerNavigatorFactory_Factory;
import jp.co.valvilio.ichiba.framework.navigation.Navigator;
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.scheduletask.DaggerSchedulerFactory_Factory;
import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler;
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory;
import jp.co.valvilio.ichiba.framework.state.AppScopeState;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProviderImpl_Factory;
import jp.co.valvilio.ichiba.framework.state.CartState;
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState;
import jp.co.valvilio.ichiba.framework.state.LoginState;
import jp.co.valvilio.ichiba.framework.state.StartingDialogState;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity_GeneratedInjector;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity_MembersInjector;
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver;
import jp.co.valvilio.lib.application.ApplicationLifecycleObserverFactory;
import jp.co.valvilio.lib.application.DaggerApplicationLifecycleObserverFactory_Factory;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponentManager;
import unnamed.ActivityStateTracker;
import unnamed.AdvertisingIdRefresher;
import unnamed.AppInjector;
import unnamed.CartBadgeState;
import unnamed.HomeCallback;
import unnamed.LanguageSettings;
import unnamed.AuthClient;
import unnamed.AuthSessionManager;
import unnamed.SessionCookieContract;
import unnamed.DaggerCookieContractFactory;
import unnamed.DiscoveryFragmentInjector;
import unnamed.DiscoveryMainFragmentInjector;
import unnamed.GatewayAuthClient;
import unnamed.LanguageSettingsPromptHelper;
import unnamed.LoginPromptShower;
import unnamed.LoginStateHolder;
import unnamed.MainAppBarOffsetHolder;
import unnamed.MapViewModelFactory;
import unnamed.CookieContract;
import unnamed.ModelProvider;
import unnamed.NotificationManagerImpl;
import unnamed.SessionModule;
import unnamed.AuthSessionProvider;
import unnamed.SokuhaiMiniAppModule;
import unnamed.SystemNotificationManagerImpl;
import unnamed.ViewModelFactory;
import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchActivity;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchActivityViewModel;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchFragmentViewModel;
import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchNavigatorImpl;
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper;
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.api.AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.AdsApiModule_ProvideAdsRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.AdsApiModule_ProvideAdsServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.AdsApiModule_ProvideAdsServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory;
import jp.co.valvilio.ichiba.framework.api.DiscoveryApiModule_ProvideDiscoveryRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.GenreApiModule_ProvideGenreRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.GenreApiModule_ProvideGenreServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.GenreApiModule_ProvideGenreServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.GitModule_ProvideGitRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.GitModule_ProvideGitServiceLocalFactory;
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository;
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository;
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;
import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository;
import jp.co.valvilio.ichiba.framework.api.service.CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory;
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;
import jp.co.valvilio.ichiba.framework.api.service.feed.di.NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory;
import jp.co.valvilio.ichiba.framework.device.DevicePerformanceHelper;
import jp.co.valvilio.ichiba.framework.device.DevicePerformanceHelperImpl_Factory;
import jp.co.valvilio.ichiba.framework.environment.PreferencesModule_ProvideABDiscoveryPreferencesFactory;
import jp.co.valvilio.ichiba.framework.environment.PreferencesModule_ProvideABHomePreferencesFactory;
import jp.co.valvilio.ichiba.framework.environment.PreferencesModule_ProvideABSearchPreferencesFactory;
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker;
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTrackerImpl_Factory;
import jp.co.valvilio.ichiba.framework.navigation.navigator.DiscoveryNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.CopyrightNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator;
import jp.co.valvilio.ichiba.framework.sdk.pitari.PitariApiModule_ProvidePitariRepositoryFactory;
import jp.co.valvilio.ichiba.framework.sdk.pitari.PitariApiModule_ProvidePitariServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.sdk.pitari.PitariModule_ProvidePitariFactory;
import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip;
import unnamed.FragmentBuilder;
import unnamed.FragmentComponentManager;
import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivity;
import jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerActivity;
import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivity;
import jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerActivity;
import jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivity;
import jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponActivity;
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveActivity;
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectActivity;
import jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoActivity;
import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivity;
import jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivity;
import jp.co.valvilio.ichiba.feature.copyright.CopyrightActivity;
import jp.co.valvilio.ichiba.feature.help.HelpActivity;
import jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchActivity;
import jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivity;
import jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivity;
import jp.co.valvilio.ichiba.feature.mission.list.MissionListActivity;
import jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedActivity;
import jp.co.valvilio.ichiba.feature.notification.NotificationActivity;
import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsActivity;
import jp.co.valvilio.ichiba.feature.point.services.PointServicesActivity;
import jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionActivity;
import jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterActivity;
import jp.co.valvilio.ichiba.feature.recommendad.RecommendAdActivity;
import jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivity;
import jp.co.valvilio.ichiba.feature.review.ReviewActivity;
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeActivity;
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionActivity;
import jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetActivity;
import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;
import unnamed.BenefitsCalculationActivityInjector;
import unnamed.BenefitsStatusActivityInjector;
import unnamed.BookmarkActivityInjector;
import unnamed.BookmarkCouponActivityInjector;
import unnamed.BookmarkItemListMoveInjector;
import unnamed.BookmarkItemListSelectInjector;
import unnamed.BookmarkItemMemoInjector;
import unnamed.BuyAgainActivityComponent;
import unnamed.CopyrightActivityComponent;
import unnamed.DisplayModeActivity_GeneratedInjector;
import unnamed.ForceUpdateActivityInjector;
import unnamed.HelpActivity_GeneratedInjector;
import unnamed.HometownTaxDisclaimerActivityInjector;
import unnamed.ImageSearchActivity_GeneratedInjector;
import unnamed.JsEventBannerListener;
import unnamed.MemberInformationActivityComponent;
import unnamed.MissionListActivityComponent;
import unnamed.MissionUnclaimedActivityComponent;
import unnamed.NotificationActivityInjector;
import unnamed.NotificationSettingsActivityInjector;
import unnamed.PointServicesCallback;
import unnamed.PrefectureSelectionComponent;
import unnamed.ProductSearchActivityComponent;
import unnamed.PurchaseHistoryFilterActivityComponent;
import unnamed.RecommendAdActivityComponent;
import unnamed.RecommendBannerActivityComponent;
import unnamed.ReviewActivityComponent;
import unnamed.SearchFilterItemConditionActivity_GeneratedInjector;
import unnamed.ServicesWidgetActivity_GeneratedInjector;
import unnamed.SettingsActivity_GeneratedInjector;
import jp.co.valvilio.android.applinks.AppLinksActivity;
import jp.co.valvilio.android.applinks.AppLinksActivityViewModel;
import jp.co.valvilio.ichiba.framework.api.AffiliateApiModule_ProvideAffiliateRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.AffiliateApiModule_ProvideAffiliateServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.AdRollApiModule_ProvideAdRollRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.AdRollApiModule_ProvideAdRollServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepository;
import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepository;
import jp.co.valvilio.ichiba.framework.inflow.DaggerInflowHelperFactory;
import jp.co.valvilio.ichiba.framework.inflow.InflowHelper;
import jp.co.valvilio.ichiba.framework.inflow.InflowHelperFactory;
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper;
import unnamed.AppLinksActivityInjector;
import unnamed.DeeplinkInflowRouter;
import unnamed.LandingInflowHandler;
import unnamed.TrackingInflowHandler;
import unnamed.RmpInflowHandlerImpl;
import unnamed.InflowLandingRouter;
import unnamed.MnoInflowHandler;
import unnamed.OneClickInflowHandler;
import unnamed.AppLinkInflowRouter;
import unnamed.ShopAppLinkHelperImpl;
import unnamed.ShopCategoryLinkHelperImpl;
import unnamed.ItemScreenLinkHelperImpl;
import unnamed.InflowLandingHandler;
import unnamed.ContentPageLinkHelperImpl;
import unnamed.WebViewInflowLauncher;
import unnamed.SokuhaiInflowHelperImpl;
import unnamed.WebViewInflowLanding;
import unnamed.DeepLinkRouter;
import unnamed.DeeplinkInflowHandler;
import unnamed.InflowDeeplinkHandler;
import unnamed.DefaultInflowLandingHandler;
import unnamed.InflowRouter;
import unnamed.ContentPageDeepLinkHandler;
import unnamed.ShopLandingHelperImpl;
import unnamed.SokuhaiMiniAppLandingHelper;
import unnamed.MainAppLinkHelper;
import unnamed.AdRollTracker;
import jp.co.valvilio.ichiba.feature.webview.WebViewFragment;
import jp.co.valvilio.ichiba.feature.webview.WebViewFragmentViewModel;
import jp.co.valvilio.ichiba.feature.webview.WebViewNavigatorImpl;
import jp.co.valvilio.ichiba.feature.webview.cart.CartFragment;
import jp.co.valvilio.ichiba.feature.webview.cart.CartFragmentViewModel;
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.analytics.AnalyticsWebInterfaceInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.ActionViewLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.ActionViewLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.AppLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.AppLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeepLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeepLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeferredCookieSavingLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.DeferredCookieSavingLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.FinishActivityLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.FinishActivityLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.IntentLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.IntentLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineAppLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineAppLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineIntentLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.LineIntentLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.RemoteConfigLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.RemoteConfigLinkInterceptorImpl;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.TrackingLinkInterceptor;
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.TrackingLinkInterceptorImpl;
import jp.co.valvilio.ichiba.framework.api.MemberApiModule_ProviderMemberRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.MemberApiModule_ProvideMemberServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.MemberApiModule_ProvideMemberServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.api.PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory;
import jp.co.valvilio.ichiba.framework.api.PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.api.PushApiModule_ProvidePushRepositoryFactory;
import jp.co.valvilio.ichiba.framework.api.PushApiModule_ProvidePushServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.authentication.cookie.AuthCookieInterceptor;
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepository;
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenRepositoryImpl_Factory;
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenServiceModule_ProvidePushTokenServiceCacheFactory;
import jp.co.valvilio.ichiba.framework.authentication.token.PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory;
import jp.co.valvilio.ichiba.framework.item.ItemCartHelperImpl;
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator;
import unnamed.AdsConfigRepository;
import unnamed.AppReviewDialogManager;
import unnamed.AuthCookieInterceptorFactory;
import unnamed.CartFragmentInjector;
import unnamed.CookieAuthenticationInterceptor;
import unnamed.LinkInterceptorFactory;
import unnamed.ModuleProviderList;
import unnamed.PushPermissionManager;
import unnamed.RakkenCookieInterceptor;
import unnamed.SessionCookieInterceptor;
import unnamed.ShoppingUrlHelper;
import unnamed.TrackingCookieInitializer;
import unnamed.WebViewFragment_GeneratedInjector;
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository;
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository;
import unnamed.ConfigApi;
import jp.co.valvilio.ichiba.framework.url.UrlHelper;
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper;
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper;
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository;
import jp.co.valvilio.ichiba.framework.authentication.AuthenticationInterceptor;
import unnamed.LinkInterceptor;
import unnamed.NamedInterface;
import unnamed.ItemListProvider;
import unnamed.FragmentNavigationListener;
import unnamed.SuspendAction;
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager;
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache;
import android.view.View;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.GenreTopActivityInjector;
import unnamed.GenreTopFragmentInjector;
import unnamed.CopyrightFragmentComponent;
import unnamed.ForceUpdateListener;
import unnamed.HomeFragment_GeneratedInjector;
import unnamed.OthersFragment_GeneratedInjector;
import unnamed.MainActivityComponent;
import unnamed.StartingDialogStateImpl;
import unnamed.VoiceSearchActivity_GeneratedInjector;
import unnamed.WebViewActivity_GeneratedInjector;

/**
 * The application's Hilt singleton component, as Hilt_App builds it, with its child components:
 * activity-retained, activity and view-model. Written in the shape of a generated Dagger
 * component: each binding is a provider field, singletons behind DoubleCheck, and the checked-in
 * factories build the classes.
 */
public final class AppComponent implements AppInjector, GeneratedComponent, AppScopeStateLazyEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, ToolTip.ToolTipEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, unnamed.ReceiverComponent, unnamed.VideoPlayerItem.NavigatorProvider,
    unnamed.ShopTopVideoDelegate.VideoNavigatorProvider, jp.co.valvilio.ichiba.framework.sdk.runa.RunaAdsHelper.RunaAdsHelperEntryPoint {
  private final ApplicationContextModule applicationContextModule;

  private final AppComponent appComponent = this;

  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<ApplicationStateProvider> applicationStateProvider;

  private Provider<ActivityStateProvider> activityStateProvider;

  private Provider<LoginStateHolder> loginStateHolderProvider;

  private Provider<StartingDialogState> startingDialogStateProvider;

  private Provider<CartState> cartStateProvider;

  private Provider<LanguageSettings> languageSettingsProvider;

  private Provider<MainAppBarOffsetHolder> mainAppBarOffsetHolderProvider;

  private Provider<Map<Class<? extends AppScopeState>, Provider<AppScopeState>>> appScopeStateMapProvider;

  private Provider<AppScopeStateProvider> appScopeStateProvider;

  private Provider<Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>>> applicationLifecycleObserverMapProvider;

  private Provider<ApplicationLifecycleObserverFactory> applicationLifecycleObserverFactoryProvider;

  private Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> navigatorMapProvider;

  private Provider<NavigatorFactory> navigatorFactoryProvider;

  private Provider<Map<Class<? extends Scheduler>, Provider<Scheduler>>> schedulerMapProvider;

  private Provider<SchedulerFactory> schedulerFactoryProvider;

  private Provider<CookieHelper> cookieHelperProvider;

  private Provider<UserAgentProvider> userAgentProvider;
  private Provider<jp.co.valvilio.sdtd.user.LoginManager> loginManagerProvider;

  private Provider<AppEnvironmentPreferences> appEnvironmentPreferencesProvider;

  private Provider<Set<TrackingParamInjector>> trackingParamInjectorSetProvider;

  private Provider<TrackingParamInjectorFactory> trackingParamInjectorFactoryProvider;

  private Provider<TrackingServiceNetwork> trackingServiceNetworkProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<AuthSessionManager> authSessionManagerProvider;

  private Provider<AuthSessionProvider> sessionProvider;

  private Provider<Map<Class<? extends AuthClient>, Provider<AuthClient>>> authClientMapProvider;

  private Provider<ModelProvider> tokenContractFactoryProvider;

  private Provider<Map<Class<? extends CookieContract>, Provider<CookieContract>>> cookieContractMapProvider;

  private Provider<ViewModelFactory> cookieContractFactoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<CacheProvider> cacheProvider;

  private Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private Provider<TokenApi> tokenApiProvider;

  private Provider<TokenServiceNetwork> tokenServiceNetworkProvider;

  private Provider<TokenServiceCache> tokenServiceCacheProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<BffApi> bffApiProvider;

  private Provider<RaeApi> raeApiProvider;

  private Provider<WebApi> webApiProvider;

  private Provider<NotifierServiceNetwork> notifierServiceNetworkProvider;

  private Provider<NotifierRepository> notifierRepositoryProvider;

  private Provider<PushNotificationDao> pushNotificationDaoProvider;

  private Provider<PushNotificationServiceDatabase> pushNotificationServiceDatabaseProvider;

  private Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<SystemNotificationManager> systemNotificationManagerProvider;

  private Provider<SokuhaiMiniAppServiceNetwork> sokuhaiMiniAppServiceNetworkProvider;

  private Provider<SokuhaiMiniAppServiceCache> sokuhaiMiniAppServiceCacheProvider;

  private Provider<SokuhaiMiniAppRepository> sokuhaiMiniAppRepositoryProvider;

  private Provider<SokuhaiMiniAppConfigHelper> sokuhaiMiniAppConfigHelperProvider;

  private Provider<NaviDeepLinkHelper> naviDeepLinkHelperProvider;

  private Provider<BrazeManager> brazeManagerProvider;

  private Provider<AdjustTracker> adjustTrackerProvider;

  private Provider<Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>>> notificationPermissionHelperMapProvider;

  private Provider<NotificationPermissionHelperFactory> notificationPermissionHelperFactoryProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<OthersRepository> othersRepositoryProvider;

  private Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private Provider<AdsRepository> adsRepositoryProvider;

  private Provider<GenreRepository> genreRepositoryProvider;

  private Provider<AppUpdateHelper> appUpdateHelperProvider;

  private Provider<AffiliateRepository> affiliateRepositoryProvider;

  private Provider<AdRollRepository> adRollRepositoryProvider;

  private Provider<InflowHelperFactory> inflowHelperFactoryProvider;

  private Provider<unnamed.UcAvailabilityHolder> ucAvailabilityHolderProvider;

  private Provider<jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergePreferences> universalConciergePreferencesProvider;

  private Provider<jp.co.valvilio.android.rpointcard.RPointCardServiceImpl> rPointCardServiceProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository> itemRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepository> shippingDetailsRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.mission.MissionManager> missionManagerProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepository> roomFeedRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository> reviewRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepository> filteredItemsRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper> shopRepositoryWrapperProvider;

  private Provider<unnamed.ShopTopDataSource> shopTopDataStoreProvider;

  private Provider<jp.co.valvilio.ichiba.framework.shop.ShopHelper> shopHelperProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository> productSearchRepositoryProvider;

  private Provider<AbTestHelper> abTestHelperProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository> eventSettingsRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository> searchRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository> cartBadgeRepositoryProvider;
  private Provider<unnamed.CartBadgeRefresher> cartBadgeRefresherProvider;
  private Provider<unnamed.RemoteConfigStore> remoteConfigStoreProvider;
  private Provider<unnamed.ConfigRefreshScheduler> configRefreshSchedulerProvider;
  private Provider<unnamed.EventSettingsRefreshSchedulerImpl> eventSettingsRefreshSchedulerProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepository> contentPageRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.state.ConnectivityState> connectivityStateProvider;

  private Provider<unnamed.EventHandlerFactory> topEventHandlerFactoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepository> maintenanceInfoRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository> pitariRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository> deliveryStatusRepositoryProvider;

  private Provider<androidx.media3.exoplayer.source.MediaSource.Factory> mediaSourceFactoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepositoryHelper> galleryRepositoryHelperProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper> searchHistoryRepositoryHelperProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository> prefectureRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepository> itemRecommendationRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu> popupMenuProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository> couponRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository> bookmarkRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository> imageSearchRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepository> benefitsCalculationRepositoryProvider;

  private Provider<jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState> rankingItemFilterStateProvider;

  private Provider<jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper> rankingPreferencesHelperProvider;

  private Provider<jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository> rankingRepositoryProvider;

  private Provider<MemberRepository> memberRepositoryProvider;

  private Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<UrlHelper> urlHelperProvider;

  private Provider<AppReviewDialogHelper> appReviewDialogHelperProvider;

  private Provider<ItemCartHelper> itemCartHelperProvider;

  private Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private Provider<PushRepository> pushRepositoryProvider;

  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private AppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.contextProvider = () -> ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    this.applicationProvider = () -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    this.applicationStateProvider = DoubleCheck.provider(ApplicationStateProviderImpl::new);
    this.activityStateProvider = DoubleCheck.provider(ActivityStateTracker::new);
    this.loginStateHolderProvider = DoubleCheck.provider(LoginStateHolder::new);
    this.startingDialogStateProvider = DoubleCheck.provider(StartingDialogStateImpl::new);
    this.cartStateProvider = DoubleCheck.provider(CartBadgeState::new);
    this.languageSettingsProvider = DoubleCheck.provider(LanguageSettings::new);
    this.mainAppBarOffsetHolderProvider = DoubleCheck.provider(MainAppBarOffsetHolder::new);
    this.appScopeStateMapProvider = this::appScopeStates;
    this.appScopeStateProvider = DoubleCheck.provider((Provider) AppScopeStateProviderImpl_Factory.create(appScopeStateMapProvider));
    this.applicationLifecycleObserverMapProvider = this::applicationLifecycleObservers;
    this.applicationLifecycleObserverFactoryProvider = DoubleCheck.provider((Provider) DaggerApplicationLifecycleObserverFactory_Factory.create(applicationLifecycleObserverMapProvider));
    this.navigatorMapProvider = this::navigators;
    this.navigatorFactoryProvider = DoubleCheck.provider((Provider) DaggerNavigatorFactory_Factory.create(navigatorMapProvider));
    this.schedulerMapProvider = this::schedulers;
    this.schedulerFactoryProvider = DoubleCheck.provider((Provider) DaggerSchedulerFactory_Factory.create(schedulerMapProvider));
    this.cookieHelperProvider = (Provider) CookieHelperImpl_Factory.create(contextProvider);
    this.userAgentProvider = (Provider) UserAgentProviderDefault_Factory.create(contextProvider);
    this.appEnvironmentPreferencesProvider = (Provider) PreferencesModule_ProvideAppEnvironmentPreferencesFactory.create(contextProvider);
    // The tracking repository: the RAT network service with the A/B-test injector (TrackingApiModule).
    this.trackingParamInjectorSetProvider = () -> Collections.singleton(
        TrackingParamInjectorModule_ProvidesAbTestingEnvironmentTrackingParamInjectorFactory.providesAbTestingEnvironmentTrackingParamInjector());
    this.trackingParamInjectorFactoryProvider = (Provider) TrackingParamInjectorModule_ProvidesTrackingParamInjectorFactoryFactory.create(trackingParamInjectorSetProvider);
    this.trackingServiceNetworkProvider = (Provider) TrackingApiModule_ProvideTrackingServiceNetworkFactory.create(contextProvider, trackingParamInjectorFactoryProvider);
    this.trackingRepositoryProvider = DoubleCheck.provider((Provider) TrackingApiModule_ProvideTrackingRepositoryFactory.create(trackingServiceNetworkProvider));
    // The session manager (SessionModule): the login SDK's client and session provider, the token
    // contracts (exchange-token client, guest client) and the cookie contracts.
    this.authSessionManagerProvider = DoubleCheck.provider(() -> SessionModule.Companion.createHttpClient(contextProvider.get()));
    this.sessionProvider = DoubleCheck.provider(() -> SessionModule.Companion.createSessionProvider(authSessionManagerProvider.get()));
    this.authClientMapProvider = this::authClients;
    this.tokenContractFactoryProvider = () -> new MapViewModelFactory(authClientMapProvider.get());
    this.cookieContractMapProvider = this::cookieContracts;
    this.cookieContractFactoryProvider = () -> new DaggerCookieContractFactory(cookieContractMapProvider.get());
    this.sessionManagerProvider = DoubleCheck.provider(() -> SessionModule.Companion.createSessionManager(
        sessionProvider.get(), tokenContractFactoryProvider.get(), loginStateHolderProvider.get(),
        cookieContractFactoryProvider.get(), activityStateProvider.get(), contextProvider.get(),
        cookieHelperProvider.get(), trackingRepositoryProvider.get()));
    // The API clients and the repositories on them (ApiModule, CacheModule, TokenApiModule, ...).
    this.cacheProvider = DoubleCheck.provider((Provider) CacheModule_ProvideCacheProviderFactory.create(contextProvider));
    this.cacheInfoProvider = (Provider) CacheModule_ProvideCacheInfoProviderFactory.create(sessionManagerProvider);
    this.tokenApiProvider = (Provider) ApiModule_ProvideTokenApiFactory.create(contextProvider, userAgentProvider, cookieHelperProvider);
    this.tokenServiceNetworkProvider = (Provider) TokenApiModule_ProvideTokenServiceNetworkFactory.create(tokenApiProvider);
    this.tokenServiceCacheProvider = (Provider) TokenApiModule_ProvideTokenServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider);
    this.tokenRepositoryProvider = (Provider) TokenApiModule_ProvideTokenRepositoryFactory.create(contextProvider, tokenServiceNetworkProvider, tokenServiceCacheProvider);
    this.bffApiProvider = (Provider) ApiModule_ProvideBffApiFactory.create(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider, appScopeStateProvider);
    this.raeApiProvider = (Provider) ApiModule_ProvideRaeApiFactory.create(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
    this.webApiProvider = (Provider) ApiModule_ProvideWebApiFactory.create(contextProvider, tokenRepositoryProvider, cookieHelperProvider, userAgentProvider, sessionManagerProvider);
    this.notifierServiceNetworkProvider = (Provider) NotifierApiModule_ProvideNotifierServiceNetworkFactory.create(raeApiProvider, bffApiProvider);
    this.notifierRepositoryProvider = (Provider) NotifierApiModule_ProvideNotifierRepositoryFactory.create(notifierServiceNetworkProvider);
    this.pushNotificationDaoProvider = DoubleCheck.provider((Provider) PushNotificationApiModule_ProvidePushNotificationDaoFactory.create(contextProvider));
    this.pushNotificationServiceDatabaseProvider = DoubleCheck.provider((Provider) PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory.create(pushNotificationDaoProvider));
    this.pushNotificationRepositoryProvider = DoubleCheck.provider((Provider) PushNotificationApiModule_ProvidePushNotificationRepositoryFactory.create(pushNotificationServiceDatabaseProvider));
    this.notificationManagerProvider = DoubleCheck.provider(() -> new NotificationManagerImpl(contextProvider.get(),
        navigatorFactoryProvider.get(), notifierRepositoryProvider.get(), trackingRepositoryProvider.get(),
        pushNotificationRepositoryProvider.get(), sessionManagerProvider.get()));
    this.systemNotificationManagerProvider = DoubleCheck.provider(() -> new SystemNotificationManagerImpl(contextProvider.get(),
        navigatorFactoryProvider.get(), trackingRepositoryProvider.get(), notificationManagerProvider.get(),
        pushNotificationRepositoryProvider.get()));
    this.sokuhaiMiniAppServiceNetworkProvider = (Provider) SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceNetworkFactory.create(webApiProvider);
    this.sokuhaiMiniAppServiceCacheProvider = (Provider) SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigServiceCacheFactory.create(contextProvider, cacheProvider);
    this.sokuhaiMiniAppRepositoryProvider = (Provider) SokuhaiMiniAppApiModule_ProvideSokuhaiMiniAppConfigRepositoryFactory.create(sokuhaiMiniAppServiceNetworkProvider, sokuhaiMiniAppServiceCacheProvider);
    this.sokuhaiMiniAppConfigHelperProvider = () -> SokuhaiMiniAppModule.INSTANCE.createConfigHelper(
        appEnvironmentPreferencesProvider.get(), sokuhaiMiniAppRepositoryProvider.get());
    this.naviDeepLinkHelperProvider = DoubleCheck.provider((Provider) NaviDeepLinkHelperImpl_Factory.create(navigatorFactoryProvider, sokuhaiMiniAppConfigHelperProvider));
    this.brazeManagerProvider = DoubleCheck.provider((Provider) BrazeManagerImpl_Factory.create(contextProvider, sessionManagerProvider));
    this.adjustTrackerProvider = DoubleCheck.provider((Provider) AdjustTrackerImpl_Factory.create(contextProvider, brazeManagerProvider, naviDeepLinkHelperProvider));
    this.notificationPermissionHelperMapProvider = this::notificationPermissionHelpers;
    this.notificationPermissionHelperFactoryProvider = (Provider) DaggerNotificationPermissionHelperFactory_Factory.create(notificationPermissionHelperMapProvider);
    // The Home tab: its repository (HomeApiModule) and the app-update check on the config repository.
    this.configRepositoryProvider = (Provider) ConfigApiModule_ProvideConfigRepositoryFactory.create(
        (Provider) ConfigApiModule_ProvideConfigServiceNetworkFactory.create(webApiProvider),
        (Provider) WebViewConfigApiModule_ProvideWebViewConfigServiceFactory.create(contextProvider),
        (Provider) ConfigApiModule_ProvideConfigServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider));
    // The Others tab: its menu repository (OthersApiModule).
    this.othersRepositoryProvider = (Provider) OthersApiModule_ProvideOtherRepositoryFactory.create(
        (Provider) OthersApiModule_ProvideOthersServiceLocalFactory.create(contextProvider));
    // The ads repository (AdsApiModule), which the advertising-ID refresh reports to.
    this.adsRepositoryProvider = (Provider) AdsApiModule_ProvideAdsRepositoryFactory.create(
        (Provider) AdsApiModule_ProvideAdsServiceNetworkFactory.create(contextProvider, webApiProvider, raeApiProvider),
        (Provider) AdsApiModule_ProvideAdsServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider));
    // The genre top screen: its genre repository (GenreApiModule).
    this.genreRepositoryProvider = (Provider) GenreApiModule_ProvideGenreRepositoryFactory.create(
        (Provider) GenreApiModule_ProvideGenreServiceNetworkFactory.create(bffApiProvider),
        (Provider) GenreApiModule_ProvideGenreServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider));
    // Deep links and app links: the inflow helper that AppLinksActivity hands each link to.
    this.affiliateRepositoryProvider = (Provider) AffiliateApiModule_ProvideAffiliateRepositoryFactory.create(
        (Provider) AffiliateApiModule_ProvideAffiliateServiceNetworkFactory.create(webApiProvider));
    this.adRollRepositoryProvider = (Provider) AdRollApiModule_ProvideAdRollRepositoryFactory.create(
        (Provider) AdRollApiModule_ProvideAdRollServiceNetworkFactory.create(webApiProvider));
    this.inflowHelperFactoryProvider = DoubleCheck.provider(() -> new DaggerInflowHelperFactory(inflowHelpers()));
    // The point card opener of the product page.
    this.rPointCardServiceProvider = DoubleCheck.provider(() -> {
      jp.co.valvilio.android.rpointcard.RPointCardServiceImpl service = new jp.co.valvilio.android.rpointcard.RPointCardServiceImpl(contextProvider.get());
      jp.co.valvilio.android.rpointcard.RPointCardServiceImpl_MembersInjector.injectLoginService(service, loginManagerProvider.get().getLoginService());
      return service;
    });
    // The concierge's preferences and its availability flag, one each for the app (the UC observer, the top feed).
    this.universalConciergePreferencesProvider = DoubleCheck.provider(() -> new jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergePreferences(contextProvider.get()));
    this.ucAvailabilityHolderProvider = DoubleCheck.provider(unnamed.UcAvailabilityHolder::new);
    // The item page's repository.
    this.itemRepositoryProvider = DoubleCheck.provider(() -> jp.co.valvilio.ichiba.framework.api.ItemApiModule.INSTANCE.provideItemRepository(
        jp.co.valvilio.ichiba.framework.api.ItemApiModule.INSTANCE.provideItemServiceNetwork(bffApiProvider.get())));
    // The item page's shipping details sheet: its repository.
    this.shippingDetailsRepositoryProvider = DoubleCheck.provider(jp.co.valvilio.ichiba.framework.api.ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory.create(
        jp.co.valvilio.ichiba.framework.api.ShippingDetailsApiModule_ProvideShippingDetailsServiceNetworkFactory.create(bffApiProvider),
        DoubleCheck.provider(jp.co.valvilio.ichiba.framework.api.ShippingDetailsApiModule_ProvideShippingDetailsServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider))));
    // The missions: one reward-SDK manager for the app.
    this.missionManagerProvider = DoubleCheck.provider(() -> new jp.co.valvilio.ichiba.framework.mission.MissionManagerImpl(jp.co.valvilio.ichiba.framework.environment.mission.MissionEnvironment.Production));
    // One LoginManager for the app (its configuration is a static singleton): the auth queue on the volley stack.
    this.loginManagerProvider = DoubleCheck.provider(() -> jp.co.valvilio.ichiba.framework.authentication.AuthenticationModule_ProvideLoginManagerFactory.provideLoginManager(
        contextProvider.get(),
        jp.co.valvilio.ichiba.framework.authentication.AuthenticationModule_ProvideAuthRequestQueueFactory.provideAuthRequestQueue(
            jp.co.valvilio.ichiba.framework.authentication.AuthenticationModule_ProvideAuthNetworkFactory.provideAuthNetwork(
                jp.co.valvilio.ichiba.framework.volley.VolleyModule_ProvideVolleyHurlStackFactory.provideVolleyHurlStack(userAgentProvider.get()))),
        new jp.co.valvilio.ichiba.lib.usersdk.v521.AuthLoggerImpl()));
    // The room feed: its repository, one for the app as the other repositories.
    this.roomFeedRepositoryProvider = DoubleCheck.provider(() -> jp.co.valvilio.ichiba.framework.api.RoomFeedApiModule.INSTANCE.provideRoomFeedRepository(
        jp.co.valvilio.ichiba.framework.api.RoomFeedApiModule.INSTANCE.provideRoomFeedServiceNetwork(bffApiProvider.get()),
        jp.co.valvilio.ichiba.framework.api.RoomFeedApiModule.INSTANCE.provideRoomFeedServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get())));
    // The reviews: their tabs asset and the review API.
    this.reviewRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ReviewApiModule_ProvideReviewRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.ReviewApiModule_ProvideReviewMainServiceLocalFactory.create(contextProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.ReviewApiModule_ProvideReviewServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.ReviewApiModule_ProvideReviewServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    // The shop page: one data store and helper that the page and its tabs share, the shop repository and the filtered items.
    this.shopHelperProvider = DoubleCheck.provider(unnamed.ShopHelperImpl::new);
    this.shopTopDataStoreProvider = DoubleCheck.provider(unnamed.ShopTopDataStore::new);
    this.shopRepositoryWrapperProvider = DoubleCheck.provider(() -> new jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapperImpl(
        (jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepository) jp.co.valvilio.ichiba.framework.api.ShopApiModule_ProvideShopRepositoryFactory.create(
            (Provider) jp.co.valvilio.ichiba.framework.api.ShopApiModule_ProvideShopMainServiceLocalFactory.create(contextProvider),
            (Provider) jp.co.valvilio.ichiba.framework.api.ShopApiModule_ProvideShopServiceNetworkFactory.create(bffApiProvider)).get(),
        shopHelperProvider.get()));
    this.filteredItemsRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.FilterItemsModule_ProvideFilteredItemRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.FilterItemsModule_ProvideFilteredItemServiceNetworkFactory.create(bffApiProvider)));
    // The search: its repository, event settings and A/B tests.
    this.searchRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchRepositoryFactory.create(
        DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchServiceNetworkFactory.create(bffApiProvider, webApiProvider))));
    this.eventSettingsRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.EventSettingsApiModule_ProvideEventSettingsRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory.create(webApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.EventSettingsApiModule_ProvideEventSettingsServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.abTestHelperProvider = DoubleCheck.provider((Provider) AbTestHelperImpl_Factory.create(
        appEnvironmentPreferencesProvider,
        (Provider) AbTestConfigApiModule_ProvideAbTestConfigRepositoryFactory.create(
            (Provider) AbTestConfigApiModule_ProvideAbTestConfigServiceNetworkFactory.create(webApiProvider),
            (Provider) AbTestConfigApiModule_ProvideAbTestConfigServiceCacheFactory.create(contextProvider, cacheProvider),
            appEnvironmentPreferencesProvider),
        (Provider) PreferencesModule_ProvideABSearchPreferencesFactory.create(contextProvider),
        (Provider) PreferencesModule_ProvideABHomePreferencesFactory.create(contextProvider),
        (Provider) PreferencesModule_ProvideABDiscoveryPreferencesFactory.create(contextProvider),
        trackingRepositoryProvider));
    // The product search.
    this.productSearchRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ProductSearchApiModule_ProvideProductSearchRepositoryFactory.create(
        DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ProductSearchApiModule_ProvideProductSearchServiceNetworkFactory.create(bffApiProvider))));
    // The cart badge's count.
    this.cartBadgeRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.CartBadgeApiModule_ProvideCartBadgeRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.CartBadgeApiModule_ProvideCartBadgeServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    // The badge's periodic refresh: one timer for the app, counted by the screens that hold it.
    this.cartBadgeRefresherProvider = DoubleCheck.provider(() -> new unnamed.CartBadgeRefresher(cartBadgeRepositoryProvider.get(),
        (CartBadgeState) cartStateProvider.get(), sessionManagerProvider.get(), cookieHelperProvider.get()));
    // The app info config and the event settings that the refresh timers fetch, and the timers.
    this.remoteConfigStoreProvider = DoubleCheck.provider(unnamed.RemoteConfigStore::new);
    this.configRefreshSchedulerProvider = DoubleCheck.provider(() -> new unnamed.ConfigRefreshScheduler(configRepositoryProvider.get(), remoteConfigStoreProvider.get()));
    this.eventSettingsRefreshSchedulerProvider = DoubleCheck.provider(() -> new unnamed.EventSettingsRefreshSchedulerImpl(eventSettingsRepositoryProvider.get(), remoteConfigStoreProvider.get()));
    // The network flag that the screens which load on connectivity read; its observer sets it.
    this.connectivityStateProvider = DoubleCheck.provider(unnamed.ConnectivityStateHolder::new);
    // The shop's content pages.
    this.contentPageRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ShopApiModule_ProvideContentPageRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.ShopApiModule_ProvideContentPageServiceNetworkFactory.create(bffApiProvider)));
    // The A/B-testing repository: the MNO banner observer and the top feed share it.
    this.pitariRepositoryProvider = DoubleCheck.provider((Provider) PitariApiModule_ProvidePitariRepositoryFactory.create((Provider) PitariApiModule_ProvidePitariServiceNetworkFactory.create(
        (Provider) PitariModule_ProvidePitariFactory.create(contextProvider))));
    // The top feed's maintenance notices.
    this.maintenanceInfoRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.MaintenanceInfoApiModule_ProvideMaintenanceInfoRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.MaintenanceInfoApiModule_ProvideMaintenanceInfoServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    // The top feed's handlers of its sections' actions.
    this.topEventHandlerFactoryProvider = DoubleCheck.provider(() -> new unnamed.EventHandlerFactory(topEventHandlers()));
    // The purchase history: the delivery status of its orders.
    this.deliveryStatusRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.DeliveryStatusApiModule_ProvideDeliveryStatusServiceNetworkFactory.create(bffApiProvider, sessionManagerProvider)));
    // The Search tab's feeds: the not-interested cache, the gallery's repository helper and the video cache, one each.
    this.notInterestedFeedCacheServiceProvider = DoubleCheck.provider((Provider) NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory.create(contextProvider,
        (Provider) CacheDurationModule_ProvideNotInterestedFeedCacheDurationFactory.create()));
    this.galleryRepositoryHelperProvider = DoubleCheck.provider(() -> jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepositoryHelper_Factory.newInstance(contextProvider.get(),
        jp.co.valvilio.ichiba.framework.api.GalleryApiModule_ProvideGalleryRepositoryFactory.provideGalleryRepository(
            jp.co.valvilio.ichiba.framework.api.GalleryApiModule_ProvideGalleryServiceNetworkFactory.provideGalleryServiceNetwork(bffApiProvider.get()),
            notInterestedFeedCacheServiceProvider.get()),
        jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryBlockHelper_Factory.newInstance()));
    this.mediaSourceFactoryProvider = DoubleCheck.provider(() -> jp.co.valvilio.ichiba.framework.media.MediaCacheModule_ProvideMediaSourceFactoryFactory.provideMediaSourceFactory(
        jp.co.valvilio.ichiba.framework.media.MediaCacheModule_ProvideSimpleCacheFactory.provideSimpleCache(contextProvider.get(),
            jp.co.valvilio.ichiba.framework.media.MediaCacheModule_ProvideDatabaseProviderFactory.provideDatabaseProvider(contextProvider.get()))));
    // Settings, help and the delivery prefecture: their local repositories.
    this.prefectureRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.PrefectureApiModule_ProvidePrefectureRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.PrefectureApiModule_ProvidePrefectureServiceLocalFactory.create(contextProvider)));
    this.searchHistoryRepositoryHelperProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchHistoryRepositoryHelperFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchHistoryRepositoryFactory.create(
            DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory.create(contextProvider))),
        (Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvidePrefectureConverterFactory.create(prefectureRepositoryProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.SearchApiModule_ProvideSearchGenreConverterFactory.create(genreRepositoryProvider)));
    this.itemRecommendationRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ItemItemRecommendationationApiModule_ProvideItemRecommendationRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    // The browsing history and the recommended items: their repositories.
    this.browsingHistoryRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.BrowsingHistoryApiModule_ProvideBrowsingHistoryMainServiceLocalFactory.create(contextProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.popupMenuProvider = () -> new jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenuImpl(popupMenuItems(), trackingRepositoryProvider.get(),
        navigatorFactoryProvider.get(), sessionManagerProvider.get());
    this.couponRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.CouponApiModule_ProvideCouponRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.CouponApiModule_ProvideCouponServiceNetworkFactory.create(bffApiProvider)));
    // The bookmarks: the bookmark and coupon repositories and the pop-up menu of the bookmark rows.
    this.bookmarkRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.BookmarkApiModule_ProvideBookmarkRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory.create(contextProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.BookmarkApiModule_ProvideBookmarkServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.BookmarkApiModule_ProvideBookmarkServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.imageSearchRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.ImageSearchModule_ProvideImageSearchRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.ImageSearchModule_ProvideImageSearchMainServiceLocalFactory.create(contextProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.ImageSearchModule_ProvideImageSearchNetworkFactory.create(contextProvider, webApiProvider)));
    // The point calculation and the image search: their repositories.
    this.benefitsCalculationRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.BenefitsCalculationApiModule_ProviderBenefitsCalculationRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.rankingItemFilterStateProvider = DoubleCheck.provider(() -> new unnamed.RankingFilterManager(contextProvider.get(), memberRepositoryProvider.get(),
        rankingPreferencesHelperProvider.get(), sessionManagerProvider.get()));
    this.rankingPreferencesHelperProvider = DoubleCheck.provider(() -> new jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper(
        new jp.co.valvilio.ichiba.framework.ranking.RankingPreferences(contextProvider.get()), genreRepositoryProvider.get()));
    // The item ranking: its repository, preferences and the filter state that the ranking tabs share.
    this.rankingRepositoryProvider = DoubleCheck.provider((Provider) jp.co.valvilio.ichiba.framework.api.RankingApiModule_ProvideRankingRepositoryFactory.create(
        (Provider) jp.co.valvilio.ichiba.framework.api.RankingApiModule_ProvideRankingMainServiceLocalFactory.create(contextProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.RankingApiModule_ProvideRankingServiceNetworkFactory.create(bffApiProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.RankingApiModule_ProvideRankingServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider),
        (Provider) jp.co.valvilio.ichiba.framework.api.RankingApiModule_ProvideRankingServiceLocalFactory.create(contextProvider)));
    // The web view and the Cart tab: the repositories, helpers and interceptors of their view models.
    this.memberRepositoryProvider = DoubleCheck.provider((Provider) MemberApiModule_ProviderMemberRepositoryFactory.create(
        (Provider) MemberApiModule_ProvideMemberServiceNetworkFactory.create(bffApiProvider),
        (Provider) MemberApiModule_ProvideMemberServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.purchaseHistoryRepositoryProvider = DoubleCheck.provider((Provider) PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory.create(
        (Provider) PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory.create(contextProvider),
        (Provider) PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceNetworkFactory.create(bffApiProvider, sessionManagerProvider),
        (Provider) PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.configApiProvider = DoubleCheck.provider(() -> new AdsConfigRepository(adsRepositoryProvider.get(),
        (ConfigServiceCache) ConfigApiModule_ProvideConfigServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider).get()));
    this.urlHelperProvider = DoubleCheck.provider(() -> new ShoppingUrlHelper(contextProvider.get(), configRepositoryProvider.get(),
        configApiProvider.get()));
    this.appReviewDialogHelperProvider = DoubleCheck.provider(() -> new AppReviewDialogManager(contextProvider.get(),
        configRepositoryProvider.get(), memberRepositoryProvider.get(), urlHelperProvider.get(), activityStateProvider.get(),
        sessionManagerProvider.get()));
    this.itemCartHelperProvider = DoubleCheck.provider(ItemCartHelperImpl::new);
    this.pushTokenRepositoryProvider = DoubleCheck.provider((Provider) PushTokenRepositoryImpl_Factory.create(
        (Provider) PushTokenServiceModule_ProvidePushTokenServiceNetworkFactory.create(sessionManagerProvider),
        (Provider) PushTokenServiceModule_ProvidePushTokenServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider)));
    this.pushRepositoryProvider = DoubleCheck.provider((Provider) PushApiModule_ProvidePushRepositoryFactory.create(
        (Provider) PushApiModule_ProvidePushServiceNetworkFactory.create(webApiProvider, brazeManagerProvider)));
    this.authenticationInterceptorProvider = DoubleCheck.provider(() -> new CookieAuthenticationInterceptor(
        new AuthCookieInterceptorFactory(authCookieInterceptors())));
    // The Search tab: its discovery repository (DiscoveryApiModule).
    this.discoveryRepositoryProvider = (Provider) DiscoveryApiModule_ProvideDiscoveryRepositoryFactory.create(
        (Provider) DiscoveryApiModule_ProvideDiscoveryMainServiceLocalFactory.create(contextProvider),
        (Provider) DiscoveryApiModule_ProvideDiscoveryServiceNetworkFactory.create(bffApiProvider),
        (Provider) DiscoveryApiModule_ProvideDiscoveryServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider));
    this.appUpdateHelperProvider = () -> new AppUpdateHelperImpl(contextProvider.get(), configRepositoryProvider.get());
    this.homeRepositoryProvider = (Provider) HomeApiModule_ProvideHomeRepositoryFactory.create(sessionManagerProvider,
        (Provider) HomeApiModule_ProvideHomeServiceNetworkFactory.create(bffApiProvider),
        (Provider) HomeApiModule_ProvideHomeServiceCacheFactory.create(contextProvider, cacheInfoProvider, cacheProvider),
        (Provider) HomeApiModule_ProvideHomeMainServiceLocalFactory.create(contextProvider));
  }

  /** The login SDK's clients that the session manager's token contract factory hands out. */
  private Map<Class<? extends AuthClient>, Provider<AuthClient>> authClients() {
    Map<Class<? extends AuthClient>, Provider<AuthClient>> map = new LinkedHashMap<>();
    map.put(GatewayAuthClient.class, () -> SessionModule.Companion.createAuthClient(contextProvider.get(), sessionProvider.get()));
    map.put(AuthClient.class, () -> SessionModule.Companion.createGuestAuthClient(contextProvider.get(), sessionProvider.get()));
    return map;
  }

  /** The cookie contracts that the session manager's cookie contract factory hands out. */
  private Map<Class<? extends CookieContract>, Provider<CookieContract>> cookieContracts() {
    Map<Class<? extends CookieContract>, Provider<CookieContract>> map = new LinkedHashMap<>();
    map.put(CookieContract.class, () -> SessionModule.Companion.createTokenContract(sessionProvider.get()));
    map.put(SessionCookieContract.class, () -> SessionModule.Companion.createSessionContract(sessionProvider.get()));
    return map;
  }

  /** The notification-permission prompts, keyed by the case each one handles. */
  private Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>> notificationPermissionHelpers() {
    Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>> map = new LinkedHashMap<>();
    map.put(NoDeliveryPermissionHelper.class, (Provider) NoDeliveryPermissionHelperImpl_Factory.create(trackingRepositoryProvider));
    map.put(NoSystemAndNoDeliveryPermissionHelper.class, (Provider) NoSystemAndNoDeliveryPermissionHelperImpl_Factory.create(trackingRepositoryProvider));
    map.put(NoSystemPermissionHelper.class, (Provider) NoSystemPermissionHelperImpl_Factory.create(trackingRepositoryProvider));
    map.put(SystemPermissionTutorialHelper.class, (Provider) SystemPermissionTutorialHelperImpl_Factory.create(trackingRepositoryProvider));
    map.put(UndecidedSystemAndNoDeliveryPermissionHelper.class, (Provider) UndecidedSystemAndNoDeliveryPermissionHelperImpl_Factory.create(trackingRepositoryProvider));
    return map;
  }

  /** The app-scope states that AppScopeStateProvider hands out, keyed by their interface. */
  private Map<Class<? extends AppScopeState>, Provider<AppScopeState>> appScopeStates() {
    Map<Class<? extends AppScopeState>, Provider<AppScopeState>> map = new LinkedHashMap<>();
    map.put(LoginState.class, (Provider) loginStateHolderProvider);
    map.put(StartingDialogState.class, (Provider) startingDialogStateProvider);
    map.put(CartState.class, (Provider) cartStateProvider);
    map.put(LanguageSettingState.class, (Provider) languageSettingsProvider);
    map.put(MainAppBarOffsetState.class, (Provider) mainAppBarOffsetHolderProvider);
    map.put(jp.co.valvilio.ichiba.framework.state.ConnectivityState.class, (Provider) connectivityStateProvider);
    map.put(jp.co.valvilio.ichiba.framework.state.RemoteConfigState.class, (Provider) remoteConfigStoreProvider);
    map.put(jp.co.valvilio.ichiba.framework.state.UcAvailabilityState.class, (Provider) ucAvailabilityHolderProvider);
    return map;
  }

  /** The observers of the process lifecycle that App registers, keyed by their class. */
  private Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>> applicationLifecycleObservers() {
    Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>> map = new LinkedHashMap<>();
    map.put(LoggerApplicationLifecycleObserver.class, () -> new LoggerApplicationLifecycleObserver(contextProvider.get()));
    map.put(RxApplicationLifecycleObserver.class, RxApplicationLifecycleObserver::new);
    map.put(ShopTopViewModeApplicationLifecycleObserver.class, () -> new ShopTopViewModeApplicationLifecycleObserver(contextProvider.get()));
    map.put(CacheApplicationLifecycleObserver.class, () -> new CacheApplicationLifecycleObserver(contextProvider.get(), appScopeStateProvider.get()));
    map.put(LanguageApplicationLifecycleObserver.class, () -> new LanguageApplicationLifecycleObserver(contextProvider.get(), languageSettingsProvider.get()));
    map.put(ImageLoaderApplicationLifecycleObserver.class, () -> new ImageLoaderApplicationLifecycleObserver(contextProvider.get()));
    map.put(SessionApplicationLifecycleObserver.class, () -> new SessionApplicationLifecycleObserver(sessionManagerProvider.get()));
    map.put(TrackingApplicationLifecycleObserver.class, () -> new TrackingApplicationLifecycleObserver(contextProvider.get(), trackingRepositoryProvider.get()));
    map.put(AppUpgradeApplicationLifecycleObserver.class, () -> new AppUpgradeApplicationLifecycleObserver(contextProvider.get(), adjustTrackerProvider.get()));
    map.put(CookieApplicationLifecycleObserver.class, () -> new CookieApplicationLifecycleObserver(contextProvider.get(), appScopeStateProvider.get(), cookieHelperProvider.get()));
    map.put(SokuhaiMiniAppApplicationLifecycleObserver.class, () -> new SokuhaiMiniAppApplicationLifecycleObserver(sokuhaiMiniAppConfigHelperProvider.get()));
    map.put(RunaApplicationLifecycleObserver.class, () -> new RunaApplicationLifecycleObserver(contextProvider.get()));
    map.put(ToolTipApplicationLifecycleObserver.class, () -> new ToolTipApplicationLifecycleObserver(contextProvider.get()));
    map.put(AdApplicationLifecycleObserver.class, () -> new AdApplicationLifecycleObserver(
        new AdvertisingIdRefresher(adsRepositoryProvider.get(), adjustTrackerProvider.get())));
    map.put(BrazeApplicationLifecycleObserver.class, () -> new BrazeApplicationLifecycleObserver(contextProvider.get(),
        appScopeStateProvider.get(), adsRepositoryProvider.get(), trackingRepositoryProvider.get(), brazeManagerProvider.get(),
        sessionManagerProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.uc.lifecycle.UcApplicationLifecycleObserver.class, () -> new jp.co.valvilio.ichiba.feature.uc.lifecycle.UcApplicationLifecycleObserver(
        contextProvider.get(),
        unnamed.AppServiceFactory.Companion.create(contextProvider.get(),
            jp.co.valvilio.ichiba.framework.api.ConfigApiModule_ProvideConfigServiceCacheFactory.provideConfigServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get()),
            navigatorFactoryProvider.get(), activityStateProvider.get(), trackingRepositoryProvider.get()),
        appScopeStateProvider.get(),
        new unnamed.TrackingCookieProvider(contextProvider.get(), sessionManagerProvider.get(), adsRepositoryProvider.get(), trackingRepositoryProvider.get(), universalConciergePreferencesProvider.get()),
        new unnamed.UserConsentHandler(universalConciergePreferencesProvider.get()),
        universalConciergePreferencesProvider.get(),
        ucAvailabilityHolderProvider.get()));
    map.put(FirebaseApplicationLifecycleObserver.class, () -> new FirebaseApplicationLifecycleObserver(appScopeStateProvider.get(),
        (FirebaseTracker) FirebaseTrackerImpl_Factory.create(contextProvider).get()));
    map.put(ABTestApplicationLifecycleObserver.class, () -> new ABTestApplicationLifecycleObserver(abTestHelperProvider.get()));
    map.put(CrashlyticsApplicationLifecycleObserver.class, () -> new CrashlyticsApplicationLifecycleObserver((GitRepository)
        GitModule_ProvideGitRepositoryFactory.create((Provider) GitModule_ProvideGitServiceLocalFactory.create(contextProvider)).get()));
    map.put(DevicePerformanceLifecycleObserver.class, () -> new DevicePerformanceLifecycleObserver(
        (DevicePerformanceHelper) DevicePerformanceHelperImpl_Factory.create(contextProvider).get()));
    map.put(MNOBannerApplicationLifecycleObserver.class, () -> new MNOBannerApplicationLifecycleObserver(appScopeStateProvider.get(),
        pitariRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.application.lifecycle.ConnectivityApplicationLifecycleObserver.class, () -> new jp.co.valvilio.ichiba.application.lifecycle.ConnectivityApplicationLifecycleObserver(
        contextProvider.get(), connectivityStateProvider.get()));
    map.put(jp.co.valvilio.ichiba.application.lifecycle.MissionApplicationLifecycleObserver.class, () -> new jp.co.valvilio.ichiba.application.lifecycle.MissionApplicationLifecycleObserver(
        contextProvider.get(), appScopeStateProvider.get(), missionManagerProvider.get(), loginManagerProvider.get()));
    map.put(NotInterestedFeedCacheLifecycleObserver.class, () -> new NotInterestedFeedCacheLifecycleObserver(
        notInterestedFeedCacheServiceProvider.get()));
    map.put(NotificationApplicationLifecycleObserver.class, () -> new NotificationApplicationLifecycleObserver(contextProvider.get(),
        appScopeStateProvider.get(), activityStateProvider.get(), navigatorFactoryProvider.get(), pushRepositoryProvider.get(),
        pushTokenRepositoryProvider.get(), trackingRepositoryProvider.get(), brazeManagerProvider.get(),
        new PushRegistrationPreferences(contextProvider.get()), sessionManagerProvider.get()));
    map.put(RakumaConfigsApplicationLifecycleObserver.class, () -> new RakumaConfigsApplicationLifecycleObserver(contextProvider.get(),
        configRepositoryProvider.get(), sessionManagerProvider.get()));
    return map;
  }

  /** The navigators that NavigatorFactory hands out, keyed by the navigator interface. */
  private Map<Class<? extends Navigator>, Provider<Navigator>> navigators() {
    Map<Class<? extends Navigator>, Provider<Navigator>> map = new LinkedHashMap<>();
    map.put(MainNavigator.class, MainNavigatorImpl::new);
    map.put(HomeNavigator.class, HomeNavigatorImpl::new);
    map.put(OthersNavigator.class, OthersNavigatorImpl::new);
    map.put(DiscoveryNavigator.class, DiscoveryNavigatorImpl::new);
    map.put(GenreTopNavigator.class, GenreTopNavigatorImpl::new);
    map.put(CopyrightNavigator.class, CopyrightNavigatorImpl::new);
    map.put(WebViewNavigator.class, WebViewNavigatorImpl::new);
    map.put(VoiceSearchNavigator.class, VoiceSearchNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemNavigator.class, jp.co.valvilio.ichiba.feature.ranking.item.RankingItemNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigator.class, jp.co.valvilio.ichiba.feature.item.spu.SpuNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigator.class, jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PointServicesNavigator.class, jp.co.valvilio.ichiba.feature.point.services.PointServicesNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigator.class, jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigator.class, jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation.ItemCategoryNavigator.class, jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation.ItemCategoryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailNavigator.class, jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ItemImagesNavigator.class, jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ItemImagesNavigator.class, jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator.class, jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkNavigator.class, jp.co.valvilio.ichiba.feature.bookmark.BookmarkNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator.class, jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigator.class, jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListSelectNavigator.class, jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator.class, jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BrowsingHistoryNavigator.class, jp.co.valvilio.ichiba.feature.browsinghistory.BrowsingHistoryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigator.class, jp.co.valvilio.ichiba.feature.buyagain.BuyAgainNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator.class, jp.co.valvilio.ichiba.feature.recommendad.RecommendAdNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigator.class, jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigator.class, jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator.class, jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator.class, jp.co.valvilio.ichiba.feature.recommenditem.RecommendItemNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.SettingsNavigator.class, jp.co.valvilio.ichiba.feature.settings.SettingsNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.LanguageSettingsNavigator.class, jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator.class, jp.co.valvilio.ichiba.feature.help.HelpNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator.class, jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.HoldingPointInfoNavigator.class, jp.co.valvilio.ichiba.feature.memberinformation.holdingpointinfo.HoldingPointInfoNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator.class, jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigator.class, jp.co.valvilio.ichiba.feature.inflow.navigator.AppLinkNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.MnoOneClickNavigator.class, () -> new jp.co.valvilio.ichiba.feature.mno.MnoOneClickNavigatorImpl(sessionManagerProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.LogoutNavigator.class, () -> new jp.co.valvilio.ichiba.feature.authentication.LogoutNavigatorImpl(sessionManagerProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigator.class, jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigator.class, jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigator.class, jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigator.class, jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.OptionalUpdateNavigator.class, () -> new jp.co.valvilio.ichiba.feature.appupdate.optional.OptionalUpdateNavigatorImpl(trackingRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.DeliveryDateNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation.DcpLabelNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SortTypeNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator.class, jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation.DisplayModeNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.FeedGalleryNavigator.class, jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigator.class, jp.co.valvilio.ichiba.feature.feed.navigation.FeedNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryNavigator.class, jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigator.class, jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigator.class, jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.DateSelectionNavigator.class, jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker.DateSelectionNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.shop.pointup.PointUpNavigator.class, jp.co.valvilio.ichiba.feature.shop.pointup.PointUpNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.TopNavigator.class, jp.co.valvilio.ichiba.feature.top.TopNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator.class, jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator.class, jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopBookmarkNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator.class, jp.co.valvilio.ichiba.feature.productsearch.ProductSearchNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigator.class, jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator.class, jp.co.valvilio.ichiba.feature.notification.NotificationNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RoomFeedNavigator.class, jp.co.valvilio.ichiba.feature.room.feed.RoomFeedNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator.class, () -> new jp.co.valvilio.ichiba.feature.shop.ShopNavigatorImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.shop.tab.ShopTabNavigator.class, jp.co.valvilio.ichiba.feature.shop.tab.ShopTabNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryNavigator.class, jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigator.class, jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigator.class, jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginNavigator.class, jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator.class, jp.co.valvilio.ichiba.feature.review.ReviewNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigator.class, jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator.class, jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigator.class, jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigator.class, () -> new jp.co.valvilio.ichiba.feature.mission.MissionNavigatorImpl(missionManagerProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.class, jp.co.valvilio.ichiba.feature.video.player.VideoPlayerNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigator.class, jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingDetailNavigator.class, jp.co.valvilio.ichiba.feature.shippingdetails.navigation.ShippingDetailNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigator.class, jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildNavigator.class, jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.UcNavigator.class, jp.co.valvilio.ichiba.feature.uc.UcNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator.class, jp.co.valvilio.ichiba.feature.search.SearchNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigator.class, jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.RProductNavigator.class, jp.co.valvilio.ichiba.feature.rproduct.RProductNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator.class, jp.co.valvilio.ichiba.feature.item.ItemNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailNavigator.class, jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigator.class, jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.AsurakuNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator.class, () -> new jp.co.valvilio.ichiba.feature.item.purchaseOverlay.navigation.PurchaseItemNavigatorImpl(navigatorFactoryProvider.get(), itemRepositoryProvider.get(),
        new unnamed.AppVersionChecker(applicationProvider.get(), configRepositoryProvider.get()), trackingRepositoryProvider.get(), memberRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigator.class, jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigatorImpl::new);
    map.put(jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavigator.class, jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavigatorImpl::new);
    map.put(LoginNavigator.class, () -> new LoginNavigatorImpl(sessionManagerProvider.get(), activityStateProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.navigation.navigator.DebugPanelNavigator.class, jp.co.valvilio.android.debug.DebugPanelNavigatorImpl::new);
    return map;
  }

  /** The inflow helpers that InflowHelperFactory hands out: the router of every kind of link. */
  private Map<Class<? extends InflowHelper>, Provider<InflowHelper>> inflowHelpers() {
    Map<Class<? extends InflowHelper>, Provider<InflowHelper>> map = new LinkedHashMap<>();
    map.put(GeneralInflowHelper.class, () -> {
      NavigatorFactory navigatorFactory = navigatorFactoryProvider.get();
      TrackingRepository trackingRepository = trackingRepositoryProvider.get();
      AdRollTracker adRoll = new AdRollTracker(adsRepositoryProvider.get(), adRollRepositoryProvider.get(),
          trackingRepository, sessionManagerProvider.get());
      DeepLinkRouter home = new DeepLinkRouter(navigatorFactory);
      DeeplinkInflowHandler webView = new DeeplinkInflowHandler(navigatorFactory, home);
      InflowDeeplinkHandler item = new InflowDeeplinkHandler(trackingRepository, adRoll, navigatorFactory);
      DefaultInflowLandingHandler search = new DefaultInflowLandingHandler(adRoll, trackingRepository, webView,
          navigatorFactory);
      InflowRouter appLinks = new InflowRouter(navigatorFactory);
      ContentPageDeepLinkHandler contents = new ContentPageDeepLinkHandler(navigatorFactory);
      ShopLandingHelperImpl shop = new ShopLandingHelperImpl(navigatorFactory, webView);
      SokuhaiMiniAppLandingHelper sokuhai = new SokuhaiMiniAppLandingHelper(navigatorFactory);
      MainAppLinkHelper main = new MainAppLinkHelper(home, appLinks, webView);
      InflowLandingRouter redirect = new InflowLandingRouter(item, search, webView, appLinks, shop, sokuhai);
      return new DeeplinkInflowRouter(
          new LandingInflowHandler(cookieHelperProvider.get(), trackingRepository, adsRepositoryProvider.get(),
              affiliateRepositoryProvider.get(), home, shop, item, search, webView, appLinks, contents, sokuhai,
              contextProvider.get(), sessionManagerProvider.get()),
          new TrackingInflowHandler(adRoll, home, shop, item, search, webView, appLinks, contents, sokuhai),
          new RmpInflowHandlerImpl(adRoll, home, shop, item, search, webView, appLinks, contents),
          redirect,
          new MnoInflowHandler(new OneClickInflowHandler(navigatorFactory, trackingRepository)),
          new AppLinkInflowRouter(main, main, main, new ShopAppLinkHelperImpl(shop, webView),
              new ShopCategoryLinkHelperImpl(shop, webView), new ItemScreenLinkHelperImpl(item, webView), redirect,
              new InflowLandingHandler(webView), webView, configRepositoryProvider.get(),
              new ContentPageLinkHelperImpl(contents, webView), new WebViewInflowLauncher(webView),
              new SokuhaiInflowHelperImpl(sokuhai, webView)),
          new WebViewInflowLanding(webView));
    });
    return map;
  }

  /** The interceptors that put the session's cookies on the web view's requests. */
  private Map<Class<? extends AuthCookieInterceptor>, Provider<AuthCookieInterceptor>> authCookieInterceptors() {
    Map<Class<? extends AuthCookieInterceptor>, Provider<AuthCookieInterceptor>> map = new LinkedHashMap<>();
    map.put(RakkenCookieInterceptor.class, () -> new RakkenCookieInterceptor(sessionManagerProvider.get(), cookieHelperProvider.get()));
    map.put(SessionCookieInterceptor.class, () -> new SessionCookieInterceptor(sessionManagerProvider.get(), cookieHelperProvider.get()));
    return map;
  }

  /** The web view's link interceptors, keyed by their interfaces (LinkInterceptorFactory). */
  private Map<Class<? extends LinkInterceptor>, Provider<LinkInterceptor>> linkInterceptors() {
    Map<Class<? extends LinkInterceptor>, Provider<LinkInterceptor>> map = new LinkedHashMap<>();
    map.put(ActionViewLinkInterceptor.class, ActionViewLinkInterceptorImpl::new);
    map.put(AppLinkInterceptor.class, AppLinkInterceptorImpl::new);
    map.put(DeepLinkInterceptor.class, () -> new DeepLinkInterceptorImpl(naviDeepLinkHelperProvider.get()));
    map.put(DeferredCookieSavingLinkInterceptor.class, DeferredCookieSavingLinkInterceptorImpl::new);
    map.put(FinishActivityLinkInterceptor.class, FinishActivityLinkInterceptorImpl::new);
    map.put(IntentLinkInterceptor.class, IntentLinkInterceptorImpl::new);
    map.put(LineAppLinkInterceptor.class, LineAppLinkInterceptorImpl::new);
    map.put(LineIntentLinkInterceptor.class, LineIntentLinkInterceptorImpl::new);
    map.put(RemoteConfigLinkInterceptor.class, () -> new RemoteConfigLinkInterceptorImpl(contextProvider.get(),
        navigatorFactoryProvider.get(), configApiProvider.get(), sessionManagerProvider.get()));
    map.put(TrackingLinkInterceptor.class, () -> new TrackingLinkInterceptorImpl(contextProvider.get(), configApiProvider.get(),
        adjustTrackerProvider.get(), urlHelperProvider.get()));
    return map;
  }

  /**
   * The JavaScript interfaces that the web view's pages call: the cart's page events (MobileAppWebInterface) go to
   * the cart event handler, or, in the quick-delivery mini app, to its own interfaces of that name.
   */
  private Map<Class<? extends NamedInterface>, Provider<NamedInterface>> javaScriptInterfaces(boolean miniApp,
      unnamed.FragmentNavigationListener permissionHelper) {
    Map<Class<? extends NamedInterface>, Provider<NamedInterface>> map = new LinkedHashMap<>();
    map.put(AnalyticsWebInterfaceInterceptor.class, () -> new AnalyticsWebInterfaceInterceptor(
        (FirebaseTracker) FirebaseTrackerImpl_Factory.create(contextProvider).get(), brazeManagerProvider.get(),
        sessionManagerProvider.get()));
    if (!miniApp) {
      map.put(jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.MobileAppWebInterfaceInterceptor.class,
          () -> new jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.MobileAppWebInterfaceInterceptor(
              cartEventHandler(permissionHelper)));
      return map;
    }
    // The quick-delivery mini app's interfaces; the mini app's page hands them its view model as their listener.
    map.put(jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiMiniAppInterfaceInterceptor.class,
        jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiMiniAppInterfaceInterceptor::new);
    map.put(jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiMiniAppCartBadgeInterfaceInterceptor.class,
        jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiMiniAppCartBadgeInterfaceInterceptor::new);
    return map;
  }

  /**
   * The cart page's events (CartEvent): a purchase's completion clears the purchase history's cache and asks for an
   * app review or, once that was asked, the notification permission (ReviewPromptController).
   */
  private unnamed.CartEventHandler cartEventHandler(unnamed.FragmentNavigationListener permissionHelper) {
    Map<Class<? extends jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.CartEvent>,
        Provider<unnamed.CartEventExecutor>> map = new LinkedHashMap<>();
    map.put(jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.CartEvent.PurchaseCompleteEvent.class,
        () -> new unnamed.ReviewPromptController(activityStateProvider.get(), appReviewDialogHelperProvider.get(),
            permissionHelper, purchaseHistoryRepositoryProvider.get()));
    return new unnamed.MobileAppEventHandlerFactory(map);
  }

  private <T> T newWebViewFragmentViewModel(WebViewFragmentViewModelConstructor<T> constructor) {
    return newWebViewFragmentViewModel(constructor, false);
  }

  /** The 22 arguments of the web view's, the Cart tab's and the mini app's view models, in their order. */
  private <T> T newWebViewFragmentViewModel(WebViewFragmentViewModelConstructor<T> constructor, boolean miniApp) {
    PushPermissionManager permissionHelper = new PushPermissionManager(contextProvider.get(), pushTokenRepositoryProvider.get(),
        pushRepositoryProvider.get(), notificationPermissionHelperFactoryProvider.get(), sessionManagerProvider.get());
    return constructor.create(applicationProvider.get(), navigatorFactoryProvider.get(), userAgentProvider.get(),
        new ModuleProviderList(javaScriptInterfaces(miniApp, permissionHelper)), new LinkInterceptorFactory(linkInterceptors()),
        permissionHelper,
        cookieHelperProvider.get(),
        new TrackingCookieInitializer(contextProvider.get(), adsRepositoryProvider.get(), trackingRepositoryProvider.get(),
            cookieHelperProvider.get()),
        appReviewDialogHelperProvider.get(), urlHelperProvider.get(), schedulerFactoryProvider.get(),
        new AdvertisingIdRefresher(adsRepositoryProvider.get(), adjustTrackerProvider.get()),
        purchaseHistoryRepositoryProvider.get(), configRepositoryProvider.get(), memberRepositoryProvider.get(),
        trackingRepositoryProvider.get(), configApiProvider.get(), adjustTrackerProvider.get(), itemCartHelperProvider.get(),
        brazeManagerProvider.get(), sessionManagerProvider.get(), authenticationInterceptorProvider.get());
  }

  /** CartFragmentViewModel's and WebViewFragmentViewModel's constructor, which take the same arguments. */
  private interface WebViewFragmentViewModelConstructor<T> {
    T create(Application app, NavigatorFactory navigatorFactory, UserAgentProvider userAgentProvider,
        ItemListProvider javaScriptInterceptorFactory, LinkInterceptorFactory linkInterceptorFactory,
        FragmentNavigationListener deliveryNotificationPermissionHelper, CookieHelper cookieHelper,
        SuspendAction webViewCookieHelper, AppReviewDialogHelper appReviewDialogHelper, UrlHelper urlHelper,
        SchedulerFactory schedulerFactory, AdvertisingIdManager advertisingIdManager,
        PurchaseHistoryRepository purchaseHistoryRepository, ConfigRepository configRepository,
        MemberRepository memberRepository, TrackingRepository trackingRepository, ConfigApi webViewRepository,
        AdjustTracker adjustTracker, ItemCartHelper itemCartHelper, BrazeManager brazeManager,
        SessionManager sessionManager, AuthenticationInterceptor authenticationInterceptor);
  }

  /** The entries of the pop-up menus (PopupMenuImpl), keyed by the menu item class each extends. */
  private Map<Class<? extends jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem>, Provider<jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem>> popupMenuItems() {
    Map<Class<? extends jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem>, Provider<jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem>> map = new LinkedHashMap<>();
    // The shop page's and content page's menu.
    map.put(jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.CompanyInfoPopupMenuItemImpl.class, () -> new jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.CompanyInfoPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.InquiryPopupMenuItemImpl.class, () -> new jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.InquiryPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.SubscribePopupMenuItemImpl.class, () -> new jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.SubscribePopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.ShareShopPopupMenuItemImpl.class, jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.ShareShopPopupMenuItemImpl::new);
    jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler limitationHandler =
        unnamed.BookmarkLimitationHandlerFactory.INSTANCE.create(navigatorFactoryProvider.get());
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemDeletePopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.popupmenu.BookmarkItemDeletePopupMenuItemImpl(
        bookmarkRepositoryProvider.get(), trackingRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopDeletePopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.shop.popupmenu.BookmarkShopDeletePopupMenuItemImpl(
        bookmarkRepositoryProvider.get(), trackingRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoAddPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.memo.popupmenu.BookmarkItemMemoAddPopupMenuItemImpl(
        navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoEditPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.memo.popupmenu.BookmarkItemMemoEditPopupMenuItemImpl(
        navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopAddPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.shop.popupmenu.BookmarkShopAddPopupMenuItemImpl(
        bookmarkRepositoryProvider.get(), trackingRepositoryProvider.get(), limitationHandler));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.popupmenu.BookmarkItemAddPopupMenuItemImpl(
        bookmarkRepositoryProvider.get(), trackingRepositoryProvider.get(), brazeManagerProvider.get(), adjustTrackerProvider.get(),
        limitationHandler));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.popupmenu.ViewRecommendItemPopupMenuItemImpl(
        navigatorFactoryProvider.get()));
    // The search result rows' menu: the shop's items, the reviews, the point detail, the sale-price disclaimer, sharing, the product and similar-image filters.
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.ViewItemsInShopPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.review.popupmenu.ViewItemReviewPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewPointDetailPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.popupmenu.ViewPointDetailPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewHttDisclaimerPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.popupmenu.ViewHttDisclaimerPopupMenuItemImpl(navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem.class, jp.co.valvilio.ichiba.feature.room.feed.popupmenu.ShareItemToRoomPopupMenuItemImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem.class, jp.co.valvilio.ichiba.feature.item.popupmenu.ShareItemPopupMenuItemImpl::new);
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewProductFilterPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.search.popupmenu.ViewProductFilterPopupMenuItemImpl(navigatorFactoryProvider.get(), trackingRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewSimilarImageFilterPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.search.popupmenu.ViewSimilarImageFilterPopupMenuItemImpl(navigatorFactoryProvider.get(), trackingRepositoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderDetailPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.menuitem.PurchaseHistoryOrderDetailPopupMenuItemImpl(
        navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderCompensationPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.menuitem.PurchaseHistoryOrderCompensationPopupMenuItemImpl(
        navigatorFactoryProvider.get()));
    map.put(jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderEditShopReviewPopupMenuItem.class, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.menuitem.PurchaseHistoryOrderEditShopReviewPopupMenuItemImpl(
        navigatorFactoryProvider.get(), trackingRepositoryProvider.get()));
    return map;
  }

  /** The top feed's action handlers, keyed by the action each one takes in its handleEvent. */
  private Map<Class<? extends unnamed.NavigationAction>, Provider<unnamed.TrackingNavigator>> topEventHandlers() {
    Map<Class<? extends unnamed.NavigationAction>, Provider<unnamed.TrackingNavigator>> map = new LinkedHashMap<>();
    map.put(unnamed.NavigationAction.OpenAdItem.class, () -> new unnamed.AdsEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenAppIntroduction.class, () -> new unnamed.AppIntroNavigator(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenBenefitsStatus.class, () -> new unnamed.BenefitsStatusHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenUrlInList.class, () -> new unnamed.FeaturedServiceTapHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenBookmarkItem.class, () -> new unnamed.BookmarkEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenUrlAtPosition.class, () -> new unnamed.BrandWidgetNavigationHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenPlayBanner.class, () -> new unnamed.BrazeWebViewHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get(), brazeManagerProvider.get()));
    map.put(unnamed.NavigationAction.NavigateToBrowsingHistoryItem.class, () -> new unnamed.BrowsingHistoryEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenBrowsingHistoryItem.class, () -> new unnamed.BrowsingHistoryHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenBuyAgain.class, () -> new unnamed.BuyAgainEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenCampaign.class, () -> new unnamed.JsEventBannerHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenTrackedItem.class, () -> new unnamed.ItemScreenEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenMyCoupon.class, () -> new unnamed.CouponLinkHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenMemberInfo.class, () -> new unnamed.MemberInfoEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenGenre.class, () -> new unnamed.GenreRankingHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get(), rankingItemFilterStateProvider.get()));
    map.put(unnamed.NavigationAction.OpenHelpScreen.class, () -> new unnamed.HelpEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenLogin.class, () -> new unnamed.LoginEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.ShowLoginDialog.class, () -> new unnamed.LoginPromptHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenWidgetUrl.class, () -> new unnamed.NavigationEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.TrackBanner.class, () -> new unnamed.NavigationEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenNotification.class, () -> new unnamed.NotificationOpenHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get(), notificationManagerProvider.get()));
    map.put(unnamed.NavigationAction.OpenPointServices.class, () -> new unnamed.PayAppDeeplinkHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenRecommendAd.class, () -> new unnamed.RecommendAdHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenRecommendBanner.class, () -> new unnamed.RecommendBannerHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenServicesWidget.class, () -> new unnamed.ServicesWidgetEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenSettingScreen.class, () -> new unnamed.SettingsNavigationHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenSmartCoupon.class, () -> new unnamed.SmartCouponClickHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenSuperDealScreen.class, () -> new unnamed.SuperDealEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenAppReviewScreen.class, () -> new unnamed.SurveyNavigationHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.TapBanner.class, () -> new unnamed.UrlNavigationHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.ShowBanner.class, () -> new unnamed.WebViewEventHandler(trackingRepositoryProvider.get(), navigatorFactoryProvider.get()));
    map.put(unnamed.NavigationAction.OpenBannerUrl.class, () -> new unnamed.MnoBannerClickHandler(contextProvider.get(), trackingRepositoryProvider.get(),
        navigatorFactoryProvider.get(), configRepositoryProvider.get()));
    return map;
  }

  /** The content page's view model on a store of its own, whose dispatcher it also gets. */
  private jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageFragmentViewModel newContentPageFragmentViewModel() {
    unnamed.ContentPageViewModel store = unnamed.ContentPageStoreFactory.INSTANCE.createContentPageStore();
    return new jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageFragmentViewModel(applicationProvider.get(),
        contentPageRepositoryProvider.get(), unnamed.ContentPageStoreFactory.INSTANCE.createDispatcher(store), store,
        bookmarkRepositoryProvider.get(), navigatorFactoryProvider.get(), popupMenuProvider.get(), memberRepositoryProvider.get(),
        trackingRepositoryProvider.get(), sessionManagerProvider.get());
  }

  @Override
  public NavigatorFactory getNavigatorFactory() {
    return navigatorFactoryProvider.get();
  }

  /** The quick-delivery mini app's view model: the web view's 22 arguments, its preferences and the cart badge. */
  private jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragmentViewModel newSokuhaiMiniAppFragmentViewModel() {
    return newWebViewFragmentViewModel((app, navigatorFactory, userAgentProvider, javaScriptInterceptorFactory, linkInterceptorFactory,
        deliveryNotificationPermissionHelper, cookieHelper, webViewCookieHelper, appReviewDialogHelper, urlHelper, schedulerFactory,
        advertisingIdManager, purchaseHistoryRepository, configRepository, memberRepository, trackingRepository, webViewRepository,
        adjustTracker, itemCartHelper, brazeManager, sessionManager, authenticationInterceptor) ->
        new jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragmentViewModel(app, navigatorFactory, userAgentProvider,
            javaScriptInterceptorFactory, linkInterceptorFactory, deliveryNotificationPermissionHelper, cookieHelper,
            webViewCookieHelper, appReviewDialogHelper, urlHelper, schedulerFactory, advertisingIdManager, purchaseHistoryRepository,
            configRepository, memberRepository, trackingRepository, webViewRepository, adjustTracker, itemCartHelper, brazeManager,
            sessionManager, authenticationInterceptor,
            new jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppPreferencesImpl(app), cartBadgeRepositoryProvider.get()),
        true);
  }

  /** The member's delivery prefecture, as the search screens read it. */
  private unnamed.PrefectureProvider newPrefectureProvider() {
    return new unnamed.PrefectureProvider(memberRepositoryProvider.get(), prefectureRepositoryProvider.get(), sessionManagerProvider.get());
  }

  /** The search requests of the search screens. */
  private unnamed.SearchRepositoryHelper newSearchRepositoryHelper() {
    return new unnamed.SearchRepositoryHelper(searchRepositoryProvider.get(), trackingRepositoryProvider.get(), cookieHelperProvider.get(),
        new jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferencesImpl(contextProvider.get()));
  }

  /** The shop top's video row reads the video navigator through the application. */
  @Override
  public jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator getNavigator() {
    return navigatorFactoryProvider.get().get(jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.class);
  }

  /** A new item-page store (one per page): ItemStoreFactory with the middlewares ItemRepositoryFactories provides. */
  unnamed.ItemStore newItemStore() {
    jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository itemRepository = itemRepositoryProvider.get();
    unnamed.ItemRepositoryFactories middlewares = unnamed.ItemRepositoryFactories.INSTANCE;
    return unnamed.ItemStoreFactory.INSTANCE.createItemStore(middlewares.provideSkuSelectionMiddleware(),
        middlewares.provideSkuValidatorMiddleware(), middlewares.provideVariantSelectionMiddleware(itemRepository),
        middlewares.provideTrackingItemHelper(trackingRepositoryProvider.get(), itemRepository),
        middlewares.provideSkuPriceUpdateMiddleware(), middlewares.provideItemActionMiddleware(),
        middlewares.provideSessionHelper(sessionManagerProvider.get()), middlewares.provideCustomizationPreselectMiddleware());
  }

  /** The item pages' stores, one per activity-retained component: one per ItemActivity, kept across recreation. */
  private final Map<Object, unnamed.ItemStore> itemStores = new java.util.WeakHashMap<>();

  /** The store of the item page whose activity-retained component this is; its view models share it. */
  synchronized unnamed.ItemStore itemStoreOf(Object activityRetainedComponent) {
    return itemStores.computeIfAbsent(activityRetainedComponent, key -> newItemStore());
  }

  /** The item page's view model on the page's store, with the cart handler on the same store. */
  jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel newItemFragmentViewModel(unnamed.ItemStore itemStore) {
    return new jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel(applicationProvider.get(), navigatorFactoryProvider.get(),
        itemStore, itemRepositoryProvider.get(), memberRepositoryProvider.get(), bookmarkRepositoryProvider.get(),
        browsingHistoryRepositoryProvider.get(), configRepositoryProvider.get(),
        jp.co.valvilio.ichiba.framework.api.AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkRepository(
            jp.co.valvilio.ichiba.framework.api.AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkServiceNetwork(bffApiProvider.get())),
        trackingRepositoryProvider.get(), sessionManagerProvider.get(), cookieHelperProvider.get(), brazeManagerProvider.get(),
        homeRepositoryProvider.get(), adjustTrackerProvider.get(), popupMenuProvider.get(), newItemCartHandler(itemStore));
  }

  /** The item page's cart handler: opening the cart, adding to it and the bulk (several items) add, on the page's store. */
  private unnamed.CartOverlayPresenter newItemCartHandler(unnamed.ItemStore itemStore) {
    unnamed.CartPopupManager popups = new unnamed.CartPopupManager(itemStore);
    FirebaseTracker firebaseTracker = (FirebaseTracker) FirebaseTrackerImpl_Factory.create(contextProvider).get();
    jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository basketWrapperRepository =
        jp.co.valvilio.ichiba.framework.api.BasketWrapperApiModule.INSTANCE.provideOtherRepository(
            jp.co.valvilio.ichiba.framework.api.BasketWrapperApiModule.INSTANCE.provideBasketWrapperServiceNetwork(
                bffApiProvider.get(), cookieHelperProvider.get()));
    unnamed.ItemCartController cartOpener = new unnamed.ItemCartController(trackingRepositoryProvider.get(), firebaseTracker,
        navigatorFactoryProvider.get(), itemCartHelperProvider.get(), itemStore, brazeManagerProvider.get());
    unnamed.CartAddController addToCart = new unnamed.CartAddController(schedulerFactoryProvider.get(), basketWrapperRepository,
        cookieHelperProvider.get(), trackingRepositoryProvider.get(), popups, firebaseTracker, itemCartHelperProvider.get(),
        itemStore, brazeManagerProvider.get(), adjustTrackerProvider.get());
    // the bulk add's popups have no fly target: a popup manager of their own, so the add's keeps its cart point
    unnamed.AddToCartPresenter bulk = new unnamed.AddToCartPresenter(basketWrapperRepository, cookieHelperProvider.get(),
        cartOpener, new unnamed.CartPopupManager(itemStore), trackingRepositoryProvider.get(), itemStore);
    return new unnamed.ItemCartPresenter(cartOpener, addToCart, bulk, itemStore);
  }

  /** The SKU option sheet's view model on the item page's store: its pick goes to the page. */
  jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailViewModel newSkuSelectionDetailViewModel(unnamed.ItemStore itemStore) {
    return new jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailViewModel(
        applicationProvider.get(), itemStore, unnamed.ItemStoreFactory.INSTANCE.createDispatcher(itemStore),
        trackingRepositoryProvider.get(), itemRepositoryProvider.get());
  }

  /** The purchase overlay's view model on the item page's store, which its sections and the page share. */
  jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragmentViewModel newPurchaseOverlayFragmentViewModel(unnamed.ItemStore itemStore) {
    return new jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragmentViewModel(applicationProvider.get(),
        navigatorFactoryProvider.get(), trackingRepositoryProvider.get(), eventSettingsRepositoryProvider.get(), itemStore,
        unnamed.ItemStoreFactory.INSTANCE.createDispatcher(itemStore),
        new jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferencesImpl(contextProvider.get()), sessionManagerProvider.get());
  }

  /** The refresh schedulers that SchedulerFactory hands out, keyed by the scheduler interface. */
  private Map<Class<? extends Scheduler>, Provider<Scheduler>> schedulers() {
    Map<Class<? extends Scheduler>, Provider<Scheduler>> map = new LinkedHashMap<>();
    map.put(jp.co.valvilio.ichiba.framework.scheduletask.scheduler.AppInfoConfigRefreshScheduler.class, (Provider) configRefreshSchedulerProvider);
    map.put(jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler.class, (Provider) cartBadgeRefresherProvider);
    map.put(jp.co.valvilio.ichiba.framework.scheduletask.scheduler.EventSettingsRefreshScheduler.class, (Provider) eventSettingsRefreshSchedulerProvider);
    return map;
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(this);
  }

  /** The login receiver: Hilt's receiver bases inject through the application's component. */
  @Override
  public void injectSDKLoginBroadcastReceiver(
      jp.co.valvilio.ichiba.feature.authentication.broadcast.SDKLoginBroadcastReceiver sdkLoginBroadcastReceiver) {
    sdkLoginBroadcastReceiver.loginState = loginStateHolderProvider.get();
    sdkLoginBroadcastReceiver.schedulerFactory = schedulerFactoryProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    instance.lifecycleObserverFactory = applicationLifecycleObserverFactoryProvider.get();
    instance.applicationStateProvider = applicationStateProvider.get();
    instance.activityStateProvider = activityStateProvider.get();
    return instance;
  }

  @Override
  public AppScopeStateProvider appScopeStateProvider() {
    return appScopeStateProvider.get();
  }

  @Override
  public ActivityStateProvider activityStateProvider() {
    return activityStateProvider.get();
  }

  /** The cookies that the ranking's and the result list's ad rows read (RunaAdsHelper.injectRzCookie). */
  @Override
  public CookieHelper cookieHelper() {
    return cookieHelperProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final AppComponent appComponent;

    private Service service;

    private ServiceCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent);
    }
  }

  /** The component of the services: the push messaging service is injected through it. */
  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
      unnamed.PushNotificationMessagingServiceInjector, unnamed.SystemNotificationDismissService_GeneratedInjector {
    private final AppComponent appComponent;

    private ServiceCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(
        jp.co.valvilio.ichiba.feature.notification.push.PushNotificationMessagingService pushNotificationMessagingService) {
      pushNotificationMessagingService.systemNotificationManager = appComponent.systemNotificationManagerProvider.get();
      pushNotificationMessagingService.navigatorFactory = appComponent.navigatorFactoryProvider.get();
    }

    @Override
    public void injectSystemNotificationDismissService(
        jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissService systemNotificationDismissService) {
      systemNotificationDismissService.navigatorFactory = appComponent.navigatorFactoryProvider.get();
      systemNotificationDismissService.systemNotificationManager = appComponent.systemNotificationManagerProvider.get();
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(RetainedLifecycleImpl::new);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      CoreActivity_GeneratedInjector, HomeCallback, MainActivityComponent, WebViewActivity_GeneratedInjector,
      GenreTopActivityInjector, VoiceSearchActivity_GeneratedInjector, AppLinksActivityInjector,
      ForceUpdateActivityInjector, BenefitsCalculationActivityInjector,
      HometownTaxDisclaimerActivityInjector, BenefitsStatusActivityInjector,
      BookmarkCouponActivityInjector, BookmarkItemListMoveInjector, BookmarkItemListSelectInjector,
      BookmarkItemMemoInjector, BookmarkActivityInjector, BuyAgainActivityComponent,
      CopyrightActivityComponent, HelpActivity_GeneratedInjector,
      ImageSearchActivity_GeneratedInjector, JsEventBannerListener,
      MemberInformationActivityComponent, MissionListActivityComponent,
      MissionUnclaimedActivityComponent, NotificationActivityInjector,
      NotificationSettingsActivityInjector, PointServicesCallback, PrefectureSelectionComponent,
      ProductSearchActivityComponent, PurchaseHistoryFilterActivityComponent,
      RecommendAdActivityComponent, RecommendBannerActivityComponent, ReviewActivityComponent,
      DisplayModeActivity_GeneratedInjector, SearchFilterItemConditionActivity_GeneratedInjector,
      ServicesWidgetActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      unnamed.ActivityComponent,
      unnamed.SmartCouponActivity_GeneratedInjector,
      unnamed.ItemCategoryActivityCallback,
      unnamed.ItemCategoryComponent,
      unnamed.ItemImagesComponent,
      unnamed.RankingItemFilterActivity_GeneratedInjector,
      unnamed.RankingItemGenreActivity_GeneratedInjector,
      unnamed.BrowsingHistoryRecommendItemActivityComponent,
      unnamed.ItemRecommendationActivityComponent,
      unnamed.LanguageSettingsActivity_GeneratedInjector,
      unnamed.SearchResultActivityComponent,
      unnamed.SearchFilterReviewActivity_GeneratedInjector,
      unnamed.SearchFilterDeliveryDateActivity_GeneratedInjector,
      unnamed.DcpLabelInfoActivity_GeneratedInjector,
      unnamed.SearchFilterSortTypeActivity_GeneratedInjector,
      unnamed.SearchHistoryActivity_GeneratedInjector,
      unnamed.SearchRefineActivity_GeneratedInjector,
      unnamed.ShopActivityInjector,
      unnamed.PointUpActivityInjector,
      unnamed.SokuhaiMiniAppActivity_GeneratedInjector,
      unnamed.ContentPageActivityInjector,
      unnamed.SearchFilterShopActivity_GeneratedInjector,
      unnamed.SearchSuggestionActivityComponent,
      unnamed.VideoPlayerFullScreenActivity_GeneratedInjector,
      unnamed.MedamaDetailActivityInjector,
      unnamed.CategoryNarrowDownActivityInjector,
      unnamed.FilteredItemsListener,
      unnamed.CouponLoginComponent,
      unnamed.MediaListDetailsActivityComponent,
      unnamed.MediaGalleryActivity_GeneratedInjector,
      unnamed.AISummaryTopicsActivityComponent,
      unnamed.DetailSearchActivity_GeneratedInjector,
      unnamed.FinalPriceInfoActivity_GeneratedInjector,
      unnamed.VideoPlayerActivity_GeneratedInjector,
      unnamed.TagSelectActivityComponent,
      unnamed.OptionSelectActivityComponent,
      unnamed.RProductActivityComponent,
      unnamed.SkuComponent,
      unnamed.ItemActivity_GeneratedInjector,
      unnamed.SearchFilterAsurakuActivity_GeneratedInjector,
      unnamed.PurchaseOverlayComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public void injectCoreActivity(CoreActivity coreActivity) {
      injectCoreActivity2(coreActivity);
    }

    @Override
    public void onHome(RakutenHome home) {
      injectCoreActivity2(home);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectCoreActivity2(mainActivity);
    }

    @Override
    public void inject(GenreTopActivity genreTopActivity) {
      injectCoreActivity2(genreTopActivity);
    }

    @Override
    public void injectVoiceSearchActivity(VoiceSearchActivity voiceSearchActivity) {
      injectCoreActivity2(voiceSearchActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectCoreActivity2(webViewActivity);
    }

    @Override
    public void inject(ForceUpdateActivity forceUpdateActivity) {
      injectCoreActivity2(forceUpdateActivity);
    }

    @Override
    public void inject(BenefitsCalculationActivity benefitsCalculationActivity) {
      injectCoreActivity2(benefitsCalculationActivity);
    }

    @Override
    public void inject(HometownTaxDisclaimerActivity hometownTaxDisclaimerActivity) {
      injectCoreActivity2(hometownTaxDisclaimerActivity);
    }

    @Override
    public void inject(BenefitsStatusActivity benefitsStatusActivity) {
      injectCoreActivity2(benefitsStatusActivity);
    }

    @Override
    public void inject(BookmarkCouponActivity bookmarkCouponActivity) {
      injectCoreActivity2(bookmarkCouponActivity);
    }

    @Override
    public void inject(BookmarkItemListMoveActivity bookmarkItemListMoveActivity) {
      injectCoreActivity2(bookmarkItemListMoveActivity);
    }

    @Override
    public void inject(BookmarkItemListSelectActivity bookmarkItemListSelectActivity) {
      injectCoreActivity2(bookmarkItemListSelectActivity);
    }

    @Override
    public void inject(BookmarkItemMemoActivity bookmarkItemMemoActivity) {
      injectCoreActivity2(bookmarkItemMemoActivity);
    }

    @Override
    public void inject(BookmarkActivity bookmarkActivity) {
      injectCoreActivity2(bookmarkActivity);
    }

    @Override
    public void injectBuyAgainActivity(BuyAgainActivity buyAgainActivity) {
      injectCoreActivity2(buyAgainActivity);
    }

    @Override
    public void injectCopyrightActivity(CopyrightActivity copyrightActivity) {
      injectCoreActivity2(copyrightActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectCoreActivity2(helpActivity);
    }

    @Override
    public void injectImageSearchActivity(ImageSearchActivity imageSearchActivity) {
      injectCoreActivity2(imageSearchActivity);
    }

    @Override
    public void onEventBanner(JSEventBannerActivity jSEventBannerActivity) {
      injectCoreActivity2(jSEventBannerActivity);
    }

    @Override
    public void inject(MemberInformationActivity memberInformationActivity) {
      injectCoreActivity2(memberInformationActivity);
    }

    @Override
    public void inject(MissionListActivity missionListActivity) {
      injectCoreActivity2(missionListActivity);
    }

    @Override
    public void inject(MissionUnclaimedActivity missionUnclaimedActivity) {
      injectCoreActivity2(missionUnclaimedActivity);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectCoreActivity2(notificationActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
      injectCoreActivity2(notificationSettingsActivity);
    }

    @Override
    public void onPointServicesActivity(PointServicesActivity pointServicesActivity) {
      injectCoreActivity2(pointServicesActivity);
    }

    @Override
    public void inject(PrefectureSelectionActivity prefectureSelectionActivity) {
      injectCoreActivity2(prefectureSelectionActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.productsearch.ProductSearchActivity productSearchActivity) {
      injectCoreActivity2(productSearchActivity);
    }

    @Override
    public void injectProductSearchActivity(jp.co.valvilio.ichiba.feature.search.product.ProductSearchActivity productSearchActivity) {
      injectCoreActivity2(productSearchActivity);
    }

    @Override
    public void inject(PurchaseHistoryFilterActivity purchaseHistoryFilterActivity) {
      injectCoreActivity2(purchaseHistoryFilterActivity);
    }

    @Override
    public void inject(RecommendAdActivity recommendAdActivity) {
      injectCoreActivity2(recommendAdActivity);
    }

    @Override
    public void inject(RecommendBannerActivity recommendBannerActivity) {
      injectCoreActivity2(recommendBannerActivity);
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
      injectCoreActivity2(reviewActivity);
    }

    @Override
    public void injectDisplayModeActivity(DisplayModeActivity displayModeActivity) {
      injectCoreActivity2(displayModeActivity);
    }

    @Override
    public void injectSearchFilterItemConditionActivity(SearchFilterItemConditionActivity searchFilterItemConditionActivity) {
      injectCoreActivity2(searchFilterItemConditionActivity);
    }

    @Override
    public void injectActivity(ServicesWidgetActivity servicesWidgetActivity) {
      injectCoreActivity2(servicesWidgetActivity);
    }

    @Override
    public void injectActivity(SettingsActivity settingsActivity) {
      injectCoreActivity2(settingsActivity);
    }

    @Override
    public void injectActivity(BarcodeScannerActivity barcodeScannerActivity) {
      injectCoreActivity2(barcodeScannerActivity);
    }

    @Override
    public void injectAppLinksActivity(AppLinksActivity appLinksActivity) {
      injectCoreActivity2(appLinksActivity);
    }

    @Override
    public void injectSmartCouponActivity(jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivity smartCouponActivity) {
      injectCoreActivity2(smartCouponActivity);
    }

    @Override
    public void onItemCategoryActivity(jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivity itemCategoryActivity) {
      injectCoreActivity2(itemCategoryActivity);
    }

    @Override
    public void injectItemCategoryActivity(jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.ItemCategoryActivity itemCategoryActivity) {
      injectCoreActivity2(itemCategoryActivity);
    }

    @Override
    public void injectItemImagesActivity(jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivity itemImagesActivity) {
      injectCoreActivity2(itemImagesActivity);
    }

    @Override
    public void injectRankingItemFilterActivity(jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivity rankingItemFilterActivity) {
      injectCoreActivity2(rankingItemFilterActivity);
    }

    @Override
    public void injectRankingItemGenreActivity(jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreActivity rankingItemGenreActivity) {
      injectCoreActivity2(rankingItemGenreActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemActivity browsingHistoryRecommendItemActivity) {
      injectCoreActivity2(browsingHistoryRecommendItemActivity);
    }

    @Override
    public void injectItemRecommendationActivity(jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivity itemRecommendationActivity) {
      injectCoreActivity2(itemRecommendationActivity);
    }

    @Override
    public void injectActivity(jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsActivity languageSettingsActivity) {
      injectCoreActivity2(languageSettingsActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity searchResultActivity) {
      injectCoreActivity2(searchResultActivity);
    }

    @Override
    public void injectSearchFilterReviewActivity(jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivity searchFilterReviewActivity) {
      injectCoreActivity2(searchFilterReviewActivity);
    }

    @Override
    public void injectSearchFilterDeliveryDateActivity(jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateActivity searchFilterDeliveryDateActivity) {
      injectCoreActivity2(searchFilterDeliveryDateActivity);
    }

    @Override
    public void injectDcpLabelInfoActivity(jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoActivity dcpLabelInfoActivity) {
      injectCoreActivity2(dcpLabelInfoActivity);
    }

    @Override
    public void injectSearchFilterSortTypeActivity(jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeActivity searchFilterSortTypeActivity) {
      injectCoreActivity2(searchFilterSortTypeActivity);
    }

    @Override
    public void injectSearchHistoryActivity(jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivity searchHistoryActivity) {
      injectCoreActivity2(searchHistoryActivity);
    }

    @Override
    public void injectSearchRefineActivity(jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivity searchRefineActivity) {
      injectCoreActivity2(searchRefineActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.ShopActivity shopActivity) {
      injectCoreActivity2(shopActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivity pointUpActivity) {
      injectCoreActivity2(pointUpActivity);
    }

    @Override
    public void injectSokuhaiMiniAppActivity(jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppActivity sokuhaiMiniAppActivity) {
      injectCoreActivity2(sokuhaiMiniAppActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivity contentPageActivity) {
      injectCoreActivity2(contentPageActivity);
    }

    @Override
    public void injectSearchFilterShopActivity(jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopActivity searchFilterShopActivity) {
      injectCoreActivity2(searchFilterShopActivity);
    }

    @Override
    public void injectSearchSuggestionActivity(jp.co.valvilio.ichiba.feature.search.suggestion.SearchSuggestionActivity searchSuggestionActivity) {
      injectCoreActivity2(searchSuggestionActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivity searchSuggestionActivity) {
      injectCoreActivity2(searchSuggestionActivity);
    }

    @Override
    public void injectVideoPlayerFullScreenActivity(jp.co.valvilio.ichiba.feature.video.player.VideoPlayerFullScreenActivity videoPlayerFullScreenActivity) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivity medamaDetailActivity) {
      injectCoreActivity2(medamaDetailActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownActivity categoryNarrowDownActivity) {
      injectCoreActivity2(categoryNarrowDownActivity);
    }

    @Override
    public void bindActivity(jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsActivity filteredItemsActivity) {
      injectCoreActivity2(filteredItemsActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginActivity couponLoginActivity) {
      injectCoreActivity2(couponLoginActivity);
    }

    @Override
    public void injectMediaListDetailsActivity(jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsActivity mediaListDetailsActivity) {
      injectCoreActivity2(mediaListDetailsActivity);
    }

    @Override
    public void injectMediaGalleryActivity(jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryActivity mediaGalleryActivity) {
      injectCoreActivity2(mediaGalleryActivity);
    }

    @Override
    public void injectAISummaryTopicsActivity(jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsActivity aISummaryTopicsActivity) {
      injectCoreActivity2(aISummaryTopicsActivity);
    }

    @Override
    public void injectDetailSearchActivity(jp.co.valvilio.ichiba.feature.search.detail.DetailSearchActivity detailSearchActivity) {
    }

    @Override
    public void injectFinalPriceInfoActivity(jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoActivity finalPriceInfoActivity) {
    }

    @Override
    public void injectVideoPlayerActivity(jp.co.valvilio.ichiba.feature.video.player.VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectActivity tagSelectActivity) {
      injectCoreActivity2(tagSelectActivity);
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectActivity optionSelectActivity) {
      injectCoreActivity2(optionSelectActivity);
    }

    @Override
    public void injectRProductActivity(jp.co.valvilio.ichiba.feature.rproduct.RProductActivity rProductActivity) {
      // The product page's view model learns the login state from the login broadcast.
      injectCoreActivity2(rProductActivity,
          new jp.co.valvilio.ichiba.feature.authentication.broadcast.LoginLocalBroadcast(appComponent.schedulerFactoryProvider.get(), appComponent.loginManagerProvider.get()));
    }

    @Override
    public void injectSkuActivity(jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.SkuActivity skuActivity) {
      injectCoreActivity2(skuActivity);
    }

    @Override
    public void onItemActivity(jp.co.valvilio.ichiba.feature.item.ItemActivity itemActivity) {
      injectCoreActivity2(itemActivity);
    }

    @Override
    public void injectSearchFilterAsurakuActivity(jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuActivity searchFilterAsurakuActivity) {
      injectCoreActivity2(searchFilterAsurakuActivity);
    }

    @Override
    public void injectPurchaseOverlayActivity(jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayActivity purchaseOverlayActivity) {
      injectCoreActivity2(purchaseOverlayActivity);
    }

    private CoreActivity injectCoreActivity2(CoreActivity instance, jp.co.valvilio.lib.broadcast.activity.LocalBroadcast... pageBroadcasts) {
      CoreActivity_MembersInjector.injectSchedulerFactory(instance, appComponent.schedulerFactoryProvider.get());
      // The activity's local broadcasts, which its fragments' view models listen to (the cart badge, and the page's own).
      java.util.List<jp.co.valvilio.lib.broadcast.activity.LocalBroadcast> broadcasts = new java.util.ArrayList<>();
      broadcasts.add(new jp.co.valvilio.ichiba.feature.cart.CartBadgeLocalBroadcast(appComponent.contextProvider.get(), appComponent.schedulerFactoryProvider.get()));
      java.util.Collections.addAll(broadcasts, pageBroadcasts);
      instance.setBroadcastRegister(new jp.co.valvilio.lib.broadcast.activity.LocalBroadcastRegister(broadcasts));
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ViewModelCImpl.VIEW_MODEL_KEYS, new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponent);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final AppComponent appComponent;

    private View view;

    private ViewCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent);
    }
  }

  /** The component of the Hilt views (the labels and the cart button): their Hilt_ bases inject them through it. */
  private static final class ViewCImpl implements ViewComponent, GeneratedComponent,
      jp.co.valvilio.ichiba.framework.ui.widget.CartButton_GeneratedInjector, jp.co.valvilio.ichiba.framework.ui.widget.DCPLabelWidget_GeneratedInjector,
      jp.co.valvilio.ichiba.framework.ui.widget.GenreKaimawariLabel_GeneratedInjector, jp.co.valvilio.ichiba.framework.ui.widget.RakutenSimLabel_GeneratedInjector,
      jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel_GeneratedInjector, unnamed.SimLabelInjector,
      unnamed.DeliveryStatusWidgetInjector {
    private final AppComponent appComponent;

    private ViewCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectCartButton(jp.co.valvilio.ichiba.framework.ui.widget.CartButton cartButton) {
      jp.co.valvilio.ichiba.framework.ui.widget.CartButton_MembersInjector.injectNavigatorFactory(cartButton, appComponent.navigatorFactoryProvider.get());
    }

    @Override
    public void injectDCPLabelWidget(jp.co.valvilio.ichiba.framework.ui.widget.DCPLabelWidget dcpLabelWidget) {
      jp.co.valvilio.ichiba.framework.ui.widget.DCPLabelWidget_MembersInjector.injectConfigRepository(dcpLabelWidget, appComponent.configRepositoryProvider.get());
    }

    @Override
    public void injectGenreKaimawariLabel(jp.co.valvilio.ichiba.framework.ui.widget.GenreKaimawariLabel genreKaimawariLabel) {
    }

    @Override
    public void injectRakutenSimLabel(jp.co.valvilio.ichiba.framework.ui.widget.RakutenSimLabel rakutenSimLabel) {
      jp.co.valvilio.ichiba.framework.ui.widget.RakutenSimLabel_MembersInjector.injectConfigRepository(rakutenSimLabel, appComponent.configRepositoryProvider.get());
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.deliverystatus.DeliveryStatusWidget deliveryStatusWidget) {
      deliveryStatusWidget.deliveryStatusRepository = appComponent.deliveryStatusRepositoryProvider.get();
      deliveryStatusWidget.navigatorFactory = appComponent.navigatorFactoryProvider.get();
    }

    @Override
    public void injectRakutenSimLabel(jp.co.valvilio.ichiba.feature.search.widget.RakutenSimLabel rakutenSimLabel) {
      rakutenSimLabel.configRepository = appComponent.configRepositoryProvider.get();
    }

    @Override
    public void injectThankYouShopLabel(jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel thankYouShopLabel) {
      jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel_MembersInjector.injectConfigRepository(thankYouShopLabel, appComponent.configRepositoryProvider.get());
    }
  }

  private static final class FragmentCBuilder implements FragmentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /** The component of the tab fragments: their Hilt_ bases inject them through it. */
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      HomeFragment_GeneratedInjector, OthersFragment_GeneratedInjector, DiscoveryMainFragmentInjector,
      DiscoveryFragmentInjector, GenreTopFragmentInjector, CopyrightFragmentComponent, ForceUpdateListener,
      CartFragmentInjector, WebViewFragment_GeneratedInjector,
      unnamed.RankingItemMainFragment_GeneratedInjector,
      unnamed.RankingItemDailyFragment_GeneratedInjector,
      unnamed.RankingItemRealtimeFragment_GeneratedInjector,
      unnamed.RankingItemWeeklyCallback,
      unnamed.PointServicesFragmentInjector,
      unnamed.SpuFragmentComponent,
      unnamed.SmartCouponFragment_GeneratedInjector,
      unnamed.InstallmentPaymentInfoBottomSheet_GeneratedInjector,
      unnamed.InstallmentPaymentInfoDialog_GeneratedInjector,
      unnamed.ItemCategoryFragmentComponent,
      unnamed.SpecTableDetailFragmentComponent,
      unnamed.ItemImagesFragmentComponent,
      unnamed.BenefitsCalculationFragmentInjector,
      unnamed.HometownTaxDisclaimerComponent,
      unnamed.HometownTaxDisclaimerTabletFragmentInjector,
      unnamed.ImageLoaderFragment_GeneratedInjector,
      unnamed.ImageLoaderComponent,
      unnamed.BookmarkItemFragmentHandler,
      unnamed.BookmarkShopInjector,
      unnamed.BookmarkCouponFragmentInjector,
      unnamed.BookmarkItemListMoveFragmentInjector,
      unnamed.BookmarkItemListSelectCallback,
      unnamed.BookmarkItemMemoCallback,
      unnamed.BrowsingHistoryItemComponent,
      unnamed.BrowsingHistoryMainComponent,
      unnamed.BrowsingHistoryShopComponent,
      unnamed.BuyAgainFragmentComponent,
      unnamed.RecommendAdFragmentComponent,
      unnamed.RecommendBannerFragmentComponent,
      unnamed.RankingItemFilterFragment_GeneratedInjector,
      unnamed.RankingItemGenreChildFragment_GeneratedInjector,
      unnamed.RankingItemGenreMainFragment_GeneratedInjector,
      unnamed.RankingItemGenreRootFragment_GeneratedInjector,
      unnamed.BrowsingHistoryRecommendItemFragmentComponent,
      unnamed.ItemRecommendationFragmentComponent,
      unnamed.ItemScreenRecommendItemFragmentComponent,
      unnamed.SettingsFragment_GeneratedInjector,
      unnamed.LanguageSettingsFragment_GeneratedInjector,
      unnamed.HelpFragment_GeneratedInjector,
      unnamed.NotificationSettingsFragmentInjector,
      unnamed.MemberInformationFragmentComponent,
      unnamed.ServicesWidgetFragment_GeneratedInjector,
      unnamed.JSEventBannerFragmentComponent,
      unnamed.SearchFilterReviewFragment_GeneratedInjector,
      unnamed.SearchFilterDeliveryDateFragment_GeneratedInjector,
      unnamed.DcpLabelInfoFragment_GeneratedInjector,
      unnamed.SearchFilterSortTypeFragment_GeneratedInjector,
      unnamed.SearchHistoryComponent,
      unnamed.ImageSearchFragment_GeneratedInjector,
      unnamed.SearchFilterItemConditionFragment_GeneratedInjector,
      unnamed.DisplayModeFragment_GeneratedInjector,
      unnamed.FeedGalleryFragmentInjector,
      unnamed.FeedFragmentInjector,
      unnamed.PurchaseHistoryFragmentComponent,
      unnamed.PurchaseHistoryDisclaimerComponent,
      unnamed.PurchaseHistoryFilterFragmentComponent,
      unnamed.PurchaseHistoryFilterOrderNumberFragmentComponent,
      unnamed.PurchaseHistoryFilterConditionsFragmentComponent,
      unnamed.PointUpFragmentInjector,
      unnamed.TopFragment_GeneratedInjector,
      unnamed.AnnouncementDialogFragmentInjector,
      unnamed.SokuhaiMiniAppFragment_GeneratedInjector,
      unnamed.DetailSearchFragment_GeneratedInjector,
      unnamed.SearchRefineFragment_GeneratedInjector,
      unnamed.SearchFilterSortTypePopupFragment_GeneratedInjector,
      unnamed.SearchFilterShopFragment_GeneratedInjector,
      unnamed.SmartCouponDisclaimerDialogComponent,
      unnamed.ProductSearchFragmentComponent,
      unnamed.SearchSuggestionFragmentComponent,
      unnamed.GenreSearchMainFragmentComponent,
      unnamed.GenreSearchRootFragmentComponent,
      unnamed.GenreSearchChildFragmentComponent,
      unnamed.NotificationFragmentInjector,
      unnamed.RoomFeedFragmentComponent,
      unnamed.ShopMainFragmentInjector,
      unnamed.ShopTopFragmentInjector,
      unnamed.ReviewFragment_GeneratedInjector,
      unnamed.CouponFragment_GeneratedInjector,
      unnamed.CategoryMainFragmentInjector,
      unnamed.CategoryTopFragmentInjector,
      unnamed.CategorySetFragmentInjector,
      unnamed.CategoryItemFragmentInjector,
      unnamed.MedamaDetailFragmentInjector,
      unnamed.CategoryNarrowDownFragmentInjector,
      unnamed.FilteredItemsFragmentInjector,
      unnamed.CouponLoginFragmentInjector,
      unnamed.ReviewAgeSelectionFragmentComponent,
      unnamed.ReviewItemFilterFragmentComponent,
      unnamed.ReviewItemFragmentComponent,
      unnamed.ReviewShopFilterComponent,
      unnamed.ReviewMediaFragment_GeneratedInjector,
      unnamed.ReviewShopFragment_GeneratedInjector,
      unnamed.MediaListDetailsFragmentComponent,
      unnamed.AISummaryTopicsCallback,
      unnamed.AISummaryTopicsListener,
      unnamed.MissionListFragmentComponent,
      unnamed.MissionUnclaimedFragmentComponent,
      unnamed.FragmentComponent,
      unnamed.ShippingDetailsFragment_GeneratedInjector,
      unnamed.ShippingDetailsInfoFragment_GeneratedInjector,
      unnamed.TagSelectFragmentComponent,
      unnamed.OptionSelectFragmentComponent,
      unnamed.ItemListFragmentCallback,
      unnamed.BtoChildItemCallback,
      unnamed.ShopItemListFragmentComponent,
      unnamed.SearchResultMainFragmentComponent,
      unnamed.SearchResultFragmentComponent,
      unnamed.BenefitsStatusFragmentListener,
      unnamed.RProductFragmentInjector,
      unnamed.ItemFragment_GeneratedInjector,
      unnamed.SkuSelectionInjector,
      unnamed.SearchFilterAsurakuFragment_GeneratedInjector,
      unnamed.PurchaseOverlayFragment_GeneratedInjector,
      unnamed.CardCampaignFragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectOthersFragment(OthersFragment othersFragment) {
    }

    @Override
    public void inject(DiscoveryMainFragment discoveryMainFragment) {
    }

    @Override
    public void inject(DiscoveryFragment discoveryFragment) {
    }

    @Override
    public void inject(GenreTopFragment genreTopFragment) {
    }

    @Override
    public void injectCopyrightFragment(CopyrightFragment copyrightFragment) {
    }

    @Override
    public void onForceUpdate(ForceUpdateFragment forceUpdateFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragment rankingItemMainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragment rankingItemDailyFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragment rankingItemRealtimeFragment) {
    }

    @Override
    public void onWeeklyFragmentReady(jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragment rankingItemWeeklyFragment) {
    }

    @Override
    public void injectPointServicesFragment(jp.co.valvilio.ichiba.feature.point.services.PointServicesFragment pointServicesFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.spu.SpuFragment spuFragment) {
    }

    @Override
    public void injectSmartCouponFragment(jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponFragment smartCouponFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoBottomSheet installmentPaymentInfoBottomSheet) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoDialog installmentPaymentInfoDialog) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment itemCategoryFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailFragment specTableDetailFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragment itemImagesFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragment benefitsCalculationFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerPhoneFragment hometownTaxDisclaimerPhoneFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerTabletFragment hometownTaxDisclaimerTabletFragment) {
    }

    @Override
    public void injectImageLoaderFragment(jp.co.valvilio.ichiba.feature.imagesearch.imageloader.ImageLoaderFragment imageLoaderFragment) {
    }

    @Override
    public void injectImageLoader(jp.co.valvilio.ichiba.feature.imagesearch.imageloader.FragmentImageLoader fragmentImageLoader) {
    }

    @Override
    public void handleFragment(jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragment bookmarkItemFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragment bookmarkShopFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponFragment bookmarkCouponFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveFragment bookmarkItemListMoveFragment) {
    }

    @Override
    public void onBookmarkItemListSelectFragment(jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectFragment bookmarkItemListSelectFragment) {
    }

    @Override
    public void onBookmarkMemoFragment(jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoFragment bookmarkItemMemoFragment) {
    }

    @Override
    public void injectBrowsingHistoryItemFragment(jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragment browsingHistoryItemFragment) {
    }

    @Override
    public void injectBrowsingHistoryMainFragment(jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragment browsingHistoryMainFragment) {
    }

    @Override
    public void injectBrowsingHistoryShopFragment(jp.co.valvilio.ichiba.feature.browsinghistory.shop.BrowsingHistoryShopFragment browsingHistoryShopFragment) {
    }

    @Override
    public void injectBuyAgainFragment(jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragment buyAgainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.recommendad.RecommendAdFragment recommendAdFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerFragment recommendBannerFragment) {
    }

    @Override
    public void injectRankingItemFilterFragment(jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterFragment rankingItemFilterFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragment rankingItemGenreChildFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment rankingItemGenreMainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragment rankingItemGenreRootFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemFragment browsingHistoryRecommendItemFragment) {
    }

    @Override
    public void injectItemRecommendationFragment(jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragment itemRecommendationFragment) {
    }

    @Override
    public void injectItemScreenRecommendItemFragment(jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragment itemScreenRecommendItemFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.settings.SettingsFragment settingsFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsFragment languageSettingsFragment) {
    }

    @Override
    public void injectHelpFragment(jp.co.valvilio.ichiba.feature.help.HelpFragment helpFragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragment notificationSettingsFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationFragment memberInformationFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetFragment servicesWidgetFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragment jSEventBannerFragment) {
    }

    @Override
    public void injectSearchFilterReviewFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewFragment searchFilterReviewFragment) {
    }

    @Override
    public void injectSearchFilterDeliveryDateFragment(jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateFragment searchFilterDeliveryDateFragment) {
    }

    @Override
    public void injectDcpLabelInfoFragment(jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoFragment dcpLabelInfoFragment) {
    }

    @Override
    public void injectSearchFilterSortTypeFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeFragment searchFilterSortTypeFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragment searchHistoryFragment) {
    }

    @Override
    public void injectImageSearchFragment(jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchFragment imageSearchFragment) {
    }

    @Override
    public void injectSearchFilterItemConditionFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionFragment searchFilterItemConditionFragment) {
    }

    @Override
    public void injectDisplayModeFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeFragment displayModeFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragment feedGalleryFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.feed.FeedFragment feedFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragment purchaseHistoryFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerDialog purchaseHistoryDisclaimerDialog) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterFragment purchaseHistoryFilterFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragment purchaseHistoryFilterOrderNumberFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragment purchaseHistoryFilterConditionsFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragment pointUpFragment) {
    }

    @Override
    public void injectTopFragment(jp.co.valvilio.ichiba.feature.top.TopFragment topFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragment announcementDialogFragment) {
    }

    @Override
    public void injectSokuhaiMiniAppFragment(jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragment sokuhaiMiniAppFragment) {
    }

    @Override
    public void injectDetailSearchFragment(jp.co.valvilio.ichiba.feature.search.detail.DetailSearchFragment detailSearchFragment) {
    }

    @Override
    public void injectSearchRefineFragment(jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragment searchRefineFragment) {
    }

    @Override
    public void injectSearchFilterSortTypePopupFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragment searchFilterSortTypePopupFragment) {
    }

    @Override
    public void injectSearchFilterShopFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopFragment searchFilterShopFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.SmartCouponDisclaimerDialog smartCouponDisclaimerDialog) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.productsearch.ProductSearchFragment productSearchFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionFragment searchSuggestionFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment genreSearchMainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragment genreSearchRootFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragment genreSearchChildFragment) {
    }

    @Override
    public void injectNotificationFragment(jp.co.valvilio.ichiba.feature.notification.NotificationFragment notificationFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.room.feed.RoomFeedFragment roomFeedFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment shopMainFragment) {
      shopMainFragment.setBookmarkLimitationHandler(unnamed.BookmarkLimitationHandlerFactory.INSTANCE.create(appComponent.navigatorFactoryProvider.get()));
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragment topFragment) {
    }

    @Override
    public void injectReviewFragment(jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewFragment reviewFragment) {
    }

    @Override
    public void injectCouponFragment(jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragment couponFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragment categoryMainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragment categoryTopFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragment categorySetFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment categoryItemFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailFragment medamaDetailFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownFragment categoryNarrowDownFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsFragment filteredItemsFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginFragment couponLoginFragment) {
    }

    @Override
    public void injectReviewAgeSelectionFragment(jp.co.valvilio.ichiba.feature.review.filter.ReviewAgeSelectionFragment reviewAgeSelectionFragment) {
    }

    @Override
    public void injectReviewItemFilterFragment(jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragment reviewItemFilterFragment) {
    }

    @Override
    public void injectReviewItemFragment(jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragment reviewItemFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragment reviewShopFilterFragment) {
    }

    @Override
    public void injectReviewMediaFragment(jp.co.valvilio.ichiba.feature.review.media.ReviewMediaFragment reviewMediaFragment) {
    }

    @Override
    public void injectReviewShopFragment(jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragment reviewShopFragment) {
    }

    @Override
    public void injectMediaListDetailsFragment(jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsFragment mediaListDetailsFragment) {
    }

    @Override
    public void onShowTopics(jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsBottomSheetFragment aISummaryTopicsBottomSheetFragment) {
      aISummaryTopicsBottomSheetFragment.setViewHelper(new jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsViewHelper());
    }

    @Override
    public void onTopicsDialogRequested(jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsDialogFragment aISummaryTopicsDialogFragment) {
      aISummaryTopicsDialogFragment.setViewHelper(new jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsViewHelper());
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.mission.list.MissionListFragment missionListFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedFragment missionUnclaimedFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerFragment barcodeScannerFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsMainFragment aISummaryTopicsMainFragment) {
    }

    @Override
    public void injectFragment(jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragment shippingDetailsFragment) {
    }

    @Override
    public void injectShippingDetailsInfoFragment(jp.co.valvilio.ichiba.feature.shippingdetails.info.ShippingDetailsInfoFragment shippingDetailsInfoFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectFragment tagSelectFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectFragment optionSelectFragment) {
    }

    @Override
    public void onItemListFragment(jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragment itemListFragment) {
    }

    @Override
    public void onFragmentAttached(jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemFragment btoChildItemFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListFragment shopItemListFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragment searchResultMainFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment searchResultFragment) {
    }

    @Override
    public void attachFragment(jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusFragment benefitsStatusFragment) {
    }

    @Override
    public void injectRProductFragment(jp.co.valvilio.ichiba.feature.rproduct.RProductFragment rProductFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.ItemFragment itemFragment) {
      itemFragment.setBookmarkLimitationHandler(unnamed.BookmarkLimitationHandlerFactory.INSTANCE.create(appComponent.navigatorFactoryProvider.get()));
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailFragment skuSelectionDetailFragment) {
    }

    @Override
    public void injectSearchFilterAsurakuFragment(jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuFragment searchFilterAsurakuFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragment purchaseOverlayFragment) {
    }

    @Override
    public void inject(jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragment cardCampaignFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    static final String RAKUTEN_HOME_VIEW_MODEL = "jp.co.valvilio.android.home.RakutenHomeViewModel";

    static final String MAIN_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.main.MainActivityViewModel";

    static final String HOME_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.home.HomeFragmentViewModel";

    static final String OTHERS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.others.OthersFragmentViewModel";

    static final String DISCOVERY_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.discovery.DiscoveryMainFragmentViewModel";

    static final String DISCOVERY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.discovery.DiscoveryFragmentViewModel";

    static final String GENRE_TOP_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.genretop.GenreTopActivityViewModel";

    static final String GENRE_TOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.genretop.GenreTopFragmentViewModel";

    static final String VOICE_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchActivityViewModel";

    static final String VOICE_SEARCH_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchFragmentViewModel";

    static final String COPYRIGHT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.copyright.CopyrightFragmentViewModel";

    static final String FORCE_UPDATE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragmentViewModel";

    static final String APP_LINKS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.android.applinks.AppLinksActivityViewModel";

    static final String CART_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.webview.cart.CartFragmentViewModel";

    static final String WEB_VIEW_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.webview.WebViewFragmentViewModel";

    static final String RANKING_ITEM_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragmentViewModel";

    static final String RANKING_ITEM_ACTION_BAR_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.actionbar.RankingItemActionBarViewModel";

    static final String RANKING_ITEM_DAILY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragmentViewModel";

    static final String RANKING_ITEM_WEEKLY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel";

    static final String RANKING_ITEM_REALTIME_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragmentViewModel";

    static final String POINT_SERVICES_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.point.services.PointServicesFragmentViewModel";

    static final String S_P_U_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.spu.SPUActivityViewModel";

    static final String SPU_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.spu.SpuFragmentViewModel";

    static final String SMART_COUPON_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivityViewModel";

    static final String SMART_COUPON_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponFragmentViewModel";

    static final String INSTALLMENT_PAYMENT_INFO_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoActivityViewModel";

    static final String INSTALLMENT_PAYMENT_INFO_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoViewModel";

    static final String ITEM_CATEGORY_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivityViewModel";

    static final String ITEM_CATEGORY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragmentViewModel";

    static final String FEATURE_ITEM_TOP_SECTION_ITEMCATEGORY_DETAIL_ITEM_CATEGORY_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.ItemCategoryActivityViewModel";

    static final String SPEC_TABLE_DETAIL_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailFragmentViewModel";

    static final String ITEM_IMAGES_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivityViewModel";

    static final String ITEM_IMAGES_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragmentViewModel";

    static final String BENEFITS_CALCULATION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragmentViewModel";

    static final String HOMETOWN_TAX_DISCLAIMER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerFragmentViewModel";

    static final String IMAGE_LOADER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.imagesearch.imageloader.ImageLoaderFragmentViewModel";

    static final String FRAGMENT_IMAGE_LOADER_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.imagesearch.imageloader.FragmentImageLoaderViewModel";

    static final String BOOKMARK_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragmentViewModel";

    static final String BOOKMARK_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragmentViewModel";

    static final String BOOKMARK_SHOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragmentViewModel";

    static final String BOOKMARK_COUPON_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponFragmentViewModel";

    static final String BOOKMARK_ITEM_LIST_MOVE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveFragmentViewModel";

    static final String BOOKMARK_ITEM_LIST_SELECT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectFragmentViewModel";

    static final String BOOKMARK_ITEM_MEMO_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoFragmentViewModel";

    static final String BROWSING_HISTORY_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragmentViewModel";

    static final String BROWSING_HISTORY_ACTION_BAR_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel";

    static final String BROWSING_HISTORY_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragmentViewModel";

    static final String BROWSING_HISTORY_SHOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel";

    static final String BUY_AGAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragmentViewModel";

    static final String RECOMMEND_AD_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommendad.RecommendAdFragmentViewModel";

    static final String RECOMMEND_BANNER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerFragmentViewModel";

    static final String RANKING_ITEM_FILTER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivityViewModel";

    static final String RANKING_ITEM_FILTER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterFragmentViewModel";

    static final String RANKING_ITEM_GENRE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreActivityViewModel";

    static final String RANKING_ITEM_GENRE_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragmentViewModel";

    static final String RANKING_ITEM_GENRE_ROOT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragmentViewModel";

    static final String RANKING_ITEM_GENRE_CHILD_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragmentViewModel";

    static final String ITEM_SCREEN_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemActivityViewModel";

    static final String ITEM_RECOMMENDATION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivityViewModel";

    static final String BROWSING_HISTORY_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemActivityViewModel";

    static final String ITEM_SCREEN_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragmentViewModel";

    static final String ITEM_RECOMMENDATION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragmentViewModel";

    static final String BROWSING_HISTORY_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemFragmentViewModel";

    static final String SETTINGS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.settings.SettingsFragmentViewModel";

    static final String LANGUAGE_SETTINGS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsActivityViewModel";

    static final String LANGUAGE_SETTINGS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsFragmentViewModel";

    static final String HELP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.help.HelpFragmentViewModel";

    static final String NOTIFICATION_SETTINGS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragmentViewModel";

    static final String MEMBER_INFORMATION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationFragmentViewModel";

    static final String SERVICES_WIDGET_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetFragmentViewModel";

    static final String PREFECTURE_SELECTION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionFragmentViewModel";

    static final String J_S_EVENT_BANNER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragmentViewModel";

    static final String SEARCH_RESULT_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.result.SearchResultActivityViewModel";

    static final String SEARCH_FILTER_REVIEW_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivityViewModel";

    static final String SEARCH_FILTER_REVIEW_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewFragmentViewModel";

    static final String SEARCH_FILTER_DELIVERY_DATE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateActivityViewModel";

    static final String SEARCH_FILTER_DELIVERY_DATE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateFragmentViewModel";

    static final String DCP_LABEL_INFO_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoActivityViewModel";

    static final String DCP_LABEL_INFO_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoFragmentViewModel";

    static final String SEARCH_FILTER_SORT_TYPE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeActivityViewModel";

    static final String SEARCH_FILTER_SORT_TYPE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeFragmentViewModel";

    static final String SEARCH_HISTORY_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivityViewModel";

    static final String SEARCH_HISTORY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragmentViewModel";

    static final String IMAGE_SEARCH_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchFragmentViewModel";

    static final String SEARCH_FILTER_ITEM_CONDITION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel";

    static final String DISPLAY_MODE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeFragmentViewModel";

    static final String SEARCH_REFINE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivityViewModel";

    static final String FEED_GALLERY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragmentViewModel";

    static final String FEED_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.feed.FeedFragmentViewModel";

    static final String PURCHASE_HISTORY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragmentViewModel";

    static final String PURCHASE_HISTORY_DISCLAIMER_DIALOG_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerDialogViewModel";

    static final String PURCHASE_HISTORY_FILTER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterFragmentViewModel";

    static final String PURCHASE_HISTORY_FILTER_ORDER_NUMBER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragmentViewModel";

    static final String PURCHASE_HISTORY_FILTER_CONDITIONS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragmentViewModel";

    static final String DATE_SELECTION_DIALOG_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker.DateSelectionDialogViewModel";

    static final String SHOP_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.ShopActivityViewModel";

    static final String POINT_UP_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivityViewModel";

    static final String POINT_UP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragmentViewModel";

    static final String SOKUHAI_MINI_APP_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppActivityViewModel";

    static final String FEATURE_TOP_TOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.top.TopFragmentViewModel";

    static final String CONTENT_PAGE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivityViewModel";

    static final String CONTENT_PAGE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageFragmentViewModel";

    static final String ANNOUNCEMENT_DIALOG_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragmentViewModel";

    static final String SOKUHAI_MINI_APP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragmentViewModel";

    static final String DETAIL_SEARCH_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.detail.DetailSearchFragmentViewModel";

    static final String SEARCH_REFINE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragmentViewModel";

    static final String SEARCH_FILTER_SORT_TYPE_POPUP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragmentViewModel";

    static final String SEARCH_FILTER_SHOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopFragmentViewModel";

    static final String PRODUCT_SEARCH_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.productsearch.ProductSearchFragmentViewModel";

    static final String SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivityViewModel";

    static final String FEATURE_SEARCH_SUGGESTION_SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.suggestion.SearchSuggestionActivityViewModel";

    static final String SEARCH_SUGGESTION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionFragmentViewModel";

    static final String GENRE_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.GenreSearchActivityViewModel";

    static final String GENRE_SEARCH_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragmentViewModel";

    static final String GENRE_SEARCH_ROOT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragmentViewModel";

    static final String GENRE_SEARCH_CHILD_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragmentViewModel";

    static final String NOTIFICATION_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.notification.NotificationFragmentViewModel";

    static final String ROOM_FEED_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.room.feed.RoomFeedFragmentViewModel";

    static final String VIDEO_PLAYER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.video.player.VideoPlayerActivityViewModel";

    static final String SHOP_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragmentViewModel";

    static final String FEATURE_SHOP_TAB_COUPON_COUPON_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragmentViewModel";

    static final String TOPICS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.topics.TopicsFragmentViewModel";

    static final String FEATURE_SHOP_TAB_REVIEW_REVIEW_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewFragmentViewModel";

    static final String RANKING_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragmentViewModel";

    static final String CATEGORY_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragmentViewModel";

    static final String CATEGORY_TOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragmentViewModel";

    static final String CATEGORY_SET_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragmentViewModel";

    static final String CATEGORY_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragmentViewModel";

    static final String ITEM_LIST_SORTING_POPUP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort.ItemListSortingPopupFragmentViewModel";

    static final String MEDAMA_DETAIL_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivityViewModel";

    static final String MEDAMA_DETAIL_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailFragmentViewModel";

    static final String CATEGORY_NARROW_DOWN_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownActivityViewModel";

    static final String CATEGORY_NARROW_DOWN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownFragmentViewModel";

    static final String FILTERED_ITEM_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemActivityViewModel";

    static final String FILTERED_ITEMS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsFragmentViewModel";

    static final String COUPON_LOGIN_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginActivityViewModel";

    static final String COUPON_LOGIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginFragmentViewModel";

    static final String REVIEW_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.main.ReviewMainFragmentViewModel";

    static final String REVIEW_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragmentViewModel";

    static final String REVIEW_SHOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragmentViewModel";

    static final String REVIEW_ITEM_FILTER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragmentViewModel";

    static final String REVIEW_SHOP_FILTER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragmentViewModel";

    static final String REVIEW_MEDIA_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.media.ReviewMediaFragmentViewModel";

    static final String MEDIA_LIST_DETAILS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsActivityViewModel";

    static final String MEDIA_LIST_DETAILS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsFragmentViewModel";

    static final String MEDIA_GALLERY_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryActivityViewModel";

    static final String MEDIA_GALLERY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryFragmentViewModel";

    static final String MEDIA_REVIEW_EXPAND_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaReviewExpandFragmentViewModel";

    static final String FULL_SCREEN_IMAGE_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.fullScreenImage.FullScreenImageFragmentViewModel";

    static final String A_I_SUMMARY_TOPICS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsActivityViewModel";

    static final String A_I_SUMMARY_TOPICS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsFragmentViewModel";

    static final String DETAIL_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.detail.DetailSearchActivityViewModel";

    static final String FINAL_PRICE_INFO_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoActivityViewModel";

    static final String FINAL_PRICE_INFO_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoFragmentViewModel";

    static final String MISSION_LIST_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.mission.list.MissionListFragmentViewModel";

    static final String MISSION_UNCLAIMED_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedFragmentViewModel";

    static final String BARCODE_SCANNER_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerFragmentViewModel";

    static final String AI_SUMMARY_TOPICS_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsMainFragmentViewModel";

    static final String SHIPPING_DETAILS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragmentViewModel";

    static final String TAG_SELECT_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectActivityViewModel";

    static final String OPTIONS_SELECT_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionsSelectActivityViewModel";

    static final String TAG_SELECT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectFragmentViewModel";

    static final String OPTION_SELECT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectFragmentViewModel";

    static final String FEATURE_SHOP_TAB_TOP_TOP_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragmentViewModel";

    static final String ITEM_LIST_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListActivityViewModel";

    static final String ITEM_LIST_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragmentViewModel";

    static final String BTO_CHILD_ITEM_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemActivityViewModel";

    static final String BTO_CHILD_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemFragmentViewModel";

    static final String SHOP_ITEM_LIST_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListFragmentViewModel";

    static final String WEB_VIEW_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.webview.WebViewActivityViewModel";

    static final String SEARCH_RESULT_MAIN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragmentViewModel";

    static final String SEARCH_RESULT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragmentViewModel";

    static final String BENEFITS_STATUS_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusFragmentViewModel";

    static final String R_PRODUCT_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.rproduct.RProductFragmentViewModel";

    static final String SKU_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.SkuActivityViewModel";

    static final String FEATURE_ITEM_ITEM_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.ItemActivityViewModel";

    static final String FEATURE_ITEM_ITEM_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel";

    static final String SKU_SELECTION_DETAIL_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailViewModel";

    static final String SEARCH_FILTER_ASURAKU_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuActivityViewModel";

    static final String SEARCH_FILTER_ASURAKU_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel";

    static final String PURCHASE_OVERLAY_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragmentViewModel";

    static final String CARD_CAMPAIGN_FRAGMENT_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragmentViewModel";

    static final String FORCE_UPDATE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivityViewModel";

    static final String BENEFITS_CALCULATION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivityViewModel";

    static final String HOMETOWN_TAX_DISCLAIMER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerActivityViewModel";

    static final String BENEFITS_STATUS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivityViewModel";

    static final String BOOKMARK_COUPON_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponActivityViewModel";

    static final String BOOKMARK_ITEM_LIST_MOVE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveActivityViewModel";

    static final String BOOKMARK_ITEM_LIST_SELECT_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectActivityViewModel";

    static final String BOOKMARK_ITEM_MEMO_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoActivityViewModel";

    static final String BOOKMARK_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivityViewModel";

    static final String BUY_AGAIN_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivityViewModel";

    static final String COPYRIGHT_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.copyright.CopyrightActivityViewModel";

    static final String HELP_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.help.HelpActivityViewModel";

    static final String IMAGE_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchActivityViewModel";

    static final String J_S_EVENT_BANNER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivityViewModel";

    static final String MEMBER_INFORMATION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivityViewModel";

    static final String MISSION_LIST_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.mission.list.MissionListActivityViewModel";

    static final String MISSION_UNCLAIMED_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedActivityViewModel";

    static final String NOTIFICATION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.notification.NotificationActivityViewModel";

    static final String NOTIFICATION_SETTINGS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsActivityViewModel";

    static final String POINT_SERVICES_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.point.services.PointServicesActivityViewModel";

    static final String PREFECTURE_SELECTION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionActivityViewModel";

    static final String PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.productsearch.ProductSearchActivityViewModel";

    static final String SEARCH_PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.product.ProductSearchActivityViewModel";

    static final String PURCHASE_HISTORY_FILTER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterActivityViewModel";

    static final String RECOMMEND_AD_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommendad.RecommendAdActivityViewModel";

    static final String RECOMMEND_BANNER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivityViewModel";

    static final String REVIEW_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.review.ReviewActivityViewModel";

    static final String DISPLAY_MODE_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeActivityViewModel";

    static final String SEARCH_FILTER_ITEM_CONDITION_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionActivityViewModel";

    static final String SERVICES_WIDGET_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetActivityViewModel";

    static final String SETTINGS_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.settings.SettingsActivityViewModel";

    static final String BARCODE_SCANNER_ACTIVITY_VIEW_MODEL = "jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerActivityViewModel";

    /** The class names of the view models that this component makes (the view-model map's keys). */
    static final Set<String> VIEW_MODEL_KEYS = Collections.unmodifiableSet(
        new java.util.LinkedHashSet<>(java.util.Arrays.asList(RAKUTEN_HOME_VIEW_MODEL, MAIN_ACTIVITY_VIEW_MODEL, HOME_FRAGMENT_VIEW_MODEL,
            OTHERS_FRAGMENT_VIEW_MODEL, DISCOVERY_MAIN_FRAGMENT_VIEW_MODEL, DISCOVERY_FRAGMENT_VIEW_MODEL,
            GENRE_TOP_ACTIVITY_VIEW_MODEL, GENRE_TOP_FRAGMENT_VIEW_MODEL, VOICE_SEARCH_ACTIVITY_VIEW_MODEL,
            VOICE_SEARCH_FRAGMENT_VIEW_MODEL, RANKING_ITEM_MAIN_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_ACTION_BAR_VIEW_MODEL,
            RANKING_ITEM_DAILY_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_WEEKLY_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_REALTIME_FRAGMENT_VIEW_MODEL,
            POINT_SERVICES_FRAGMENT_VIEW_MODEL,
            S_P_U_ACTIVITY_VIEW_MODEL,
            SPU_FRAGMENT_VIEW_MODEL,
            SMART_COUPON_ACTIVITY_VIEW_MODEL,
            SMART_COUPON_FRAGMENT_VIEW_MODEL,
            INSTALLMENT_PAYMENT_INFO_ACTIVITY_VIEW_MODEL,
            INSTALLMENT_PAYMENT_INFO_VIEW_MODEL,
            ITEM_CATEGORY_ACTIVITY_VIEW_MODEL,
            ITEM_CATEGORY_FRAGMENT_VIEW_MODEL,
            FEATURE_ITEM_TOP_SECTION_ITEMCATEGORY_DETAIL_ITEM_CATEGORY_ACTIVITY_VIEW_MODEL,
            SPEC_TABLE_DETAIL_FRAGMENT_VIEW_MODEL,
            ITEM_IMAGES_ACTIVITY_VIEW_MODEL,
            ITEM_IMAGES_FRAGMENT_VIEW_MODEL,
            BENEFITS_CALCULATION_FRAGMENT_VIEW_MODEL,
            HOMETOWN_TAX_DISCLAIMER_FRAGMENT_VIEW_MODEL,
            IMAGE_LOADER_FRAGMENT_VIEW_MODEL,
            FRAGMENT_IMAGE_LOADER_VIEW_MODEL,
            BOOKMARK_MAIN_FRAGMENT_VIEW_MODEL,
            BOOKMARK_ITEM_FRAGMENT_VIEW_MODEL,
            BOOKMARK_SHOP_FRAGMENT_VIEW_MODEL,
            BOOKMARK_COUPON_FRAGMENT_VIEW_MODEL,
            BOOKMARK_ITEM_LIST_MOVE_FRAGMENT_VIEW_MODEL,
            BOOKMARK_ITEM_LIST_SELECT_FRAGMENT_VIEW_MODEL,
            BOOKMARK_ITEM_MEMO_FRAGMENT_VIEW_MODEL,
            BROWSING_HISTORY_MAIN_FRAGMENT_VIEW_MODEL,
            BROWSING_HISTORY_ACTION_BAR_VIEW_MODEL,
            BROWSING_HISTORY_ITEM_FRAGMENT_VIEW_MODEL,
            BROWSING_HISTORY_SHOP_FRAGMENT_VIEW_MODEL,
            BUY_AGAIN_FRAGMENT_VIEW_MODEL,
            RECOMMEND_AD_FRAGMENT_VIEW_MODEL,
            RECOMMEND_BANNER_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_FILTER_ACTIVITY_VIEW_MODEL,
            RANKING_ITEM_FILTER_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_GENRE_ACTIVITY_VIEW_MODEL,
            RANKING_ITEM_GENRE_MAIN_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_GENRE_ROOT_FRAGMENT_VIEW_MODEL,
            RANKING_ITEM_GENRE_CHILD_FRAGMENT_VIEW_MODEL,
            ITEM_SCREEN_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL,
            ITEM_RECOMMENDATION_ACTIVITY_VIEW_MODEL,
            BROWSING_HISTORY_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL,
            ITEM_SCREEN_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL,
            ITEM_RECOMMENDATION_FRAGMENT_VIEW_MODEL,
            BROWSING_HISTORY_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL,
            SETTINGS_FRAGMENT_VIEW_MODEL,
            LANGUAGE_SETTINGS_ACTIVITY_VIEW_MODEL,
            LANGUAGE_SETTINGS_FRAGMENT_VIEW_MODEL,
            HELP_FRAGMENT_VIEW_MODEL,
            NOTIFICATION_SETTINGS_FRAGMENT_VIEW_MODEL,
            MEMBER_INFORMATION_FRAGMENT_VIEW_MODEL,
            SERVICES_WIDGET_FRAGMENT_VIEW_MODEL,
            PREFECTURE_SELECTION_FRAGMENT_VIEW_MODEL,
            J_S_EVENT_BANNER_FRAGMENT_VIEW_MODEL,
            SEARCH_RESULT_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_REVIEW_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_REVIEW_FRAGMENT_VIEW_MODEL,
            SEARCH_FILTER_DELIVERY_DATE_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_DELIVERY_DATE_FRAGMENT_VIEW_MODEL,
            DCP_LABEL_INFO_ACTIVITY_VIEW_MODEL,
            DCP_LABEL_INFO_FRAGMENT_VIEW_MODEL,
            SEARCH_FILTER_SORT_TYPE_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_SORT_TYPE_FRAGMENT_VIEW_MODEL,
            SEARCH_HISTORY_ACTIVITY_VIEW_MODEL,
            SEARCH_HISTORY_FRAGMENT_VIEW_MODEL,
            IMAGE_SEARCH_FRAGMENT_VIEW_MODEL,
            SEARCH_FILTER_ITEM_CONDITION_FRAGMENT_VIEW_MODEL,
            DISPLAY_MODE_FRAGMENT_VIEW_MODEL,
            SEARCH_REFINE_ACTIVITY_VIEW_MODEL,
            FEED_GALLERY_FRAGMENT_VIEW_MODEL,
            FEED_FRAGMENT_VIEW_MODEL,
            PURCHASE_HISTORY_FRAGMENT_VIEW_MODEL,
            PURCHASE_HISTORY_DISCLAIMER_DIALOG_VIEW_MODEL,
            PURCHASE_HISTORY_FILTER_FRAGMENT_VIEW_MODEL,
            PURCHASE_HISTORY_FILTER_ORDER_NUMBER_FRAGMENT_VIEW_MODEL,
            PURCHASE_HISTORY_FILTER_CONDITIONS_FRAGMENT_VIEW_MODEL,
            DATE_SELECTION_DIALOG_VIEW_MODEL,
            SHOP_ACTIVITY_VIEW_MODEL,
            POINT_UP_ACTIVITY_VIEW_MODEL,
            POINT_UP_FRAGMENT_VIEW_MODEL,
            SOKUHAI_MINI_APP_ACTIVITY_VIEW_MODEL,
            FEATURE_TOP_TOP_FRAGMENT_VIEW_MODEL,
            CONTENT_PAGE_ACTIVITY_VIEW_MODEL,
            CONTENT_PAGE_FRAGMENT_VIEW_MODEL,
            ANNOUNCEMENT_DIALOG_FRAGMENT_VIEW_MODEL,
            SOKUHAI_MINI_APP_FRAGMENT_VIEW_MODEL,
            DETAIL_SEARCH_FRAGMENT_VIEW_MODEL,
            SEARCH_REFINE_FRAGMENT_VIEW_MODEL,
            SEARCH_FILTER_SORT_TYPE_POPUP_FRAGMENT_VIEW_MODEL,
            SEARCH_FILTER_SHOP_FRAGMENT_VIEW_MODEL,
            PRODUCT_SEARCH_FRAGMENT_VIEW_MODEL,
            SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL,
            FEATURE_SEARCH_SUGGESTION_SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL,
            SEARCH_SUGGESTION_FRAGMENT_VIEW_MODEL,
            GENRE_SEARCH_ACTIVITY_VIEW_MODEL,
            GENRE_SEARCH_MAIN_FRAGMENT_VIEW_MODEL,
            GENRE_SEARCH_ROOT_FRAGMENT_VIEW_MODEL,
            GENRE_SEARCH_CHILD_FRAGMENT_VIEW_MODEL,
            NOTIFICATION_FRAGMENT_VIEW_MODEL,
            ROOM_FEED_FRAGMENT_VIEW_MODEL,
            VIDEO_PLAYER_ACTIVITY_VIEW_MODEL,
            SHOP_MAIN_FRAGMENT_VIEW_MODEL,
            FEATURE_SHOP_TAB_COUPON_COUPON_FRAGMENT_VIEW_MODEL,
            TOPICS_FRAGMENT_VIEW_MODEL,
            FEATURE_SHOP_TAB_REVIEW_REVIEW_FRAGMENT_VIEW_MODEL,
            RANKING_FRAGMENT_VIEW_MODEL,
            CATEGORY_MAIN_FRAGMENT_VIEW_MODEL,
            CATEGORY_TOP_FRAGMENT_VIEW_MODEL,
            CATEGORY_SET_FRAGMENT_VIEW_MODEL,
            CATEGORY_ITEM_FRAGMENT_VIEW_MODEL,
            ITEM_LIST_SORTING_POPUP_FRAGMENT_VIEW_MODEL,
            MEDAMA_DETAIL_ACTIVITY_VIEW_MODEL,
            MEDAMA_DETAIL_FRAGMENT_VIEW_MODEL,
            CATEGORY_NARROW_DOWN_ACTIVITY_VIEW_MODEL,
            CATEGORY_NARROW_DOWN_FRAGMENT_VIEW_MODEL,
            FILTERED_ITEM_ACTIVITY_VIEW_MODEL,
            FILTERED_ITEMS_FRAGMENT_VIEW_MODEL,
            COUPON_LOGIN_ACTIVITY_VIEW_MODEL,
            COUPON_LOGIN_FRAGMENT_VIEW_MODEL,
            REVIEW_MAIN_FRAGMENT_VIEW_MODEL,
            REVIEW_ITEM_FRAGMENT_VIEW_MODEL,
            REVIEW_SHOP_FRAGMENT_VIEW_MODEL,
            REVIEW_ITEM_FILTER_FRAGMENT_VIEW_MODEL,
            REVIEW_SHOP_FILTER_FRAGMENT_VIEW_MODEL,
            REVIEW_MEDIA_FRAGMENT_VIEW_MODEL,
            MEDIA_LIST_DETAILS_ACTIVITY_VIEW_MODEL,
            MEDIA_LIST_DETAILS_FRAGMENT_VIEW_MODEL,
            MEDIA_GALLERY_ACTIVITY_VIEW_MODEL,
            MEDIA_GALLERY_FRAGMENT_VIEW_MODEL,
            MEDIA_REVIEW_EXPAND_FRAGMENT_VIEW_MODEL,
            FULL_SCREEN_IMAGE_FRAGMENT_VIEW_MODEL,
            A_I_SUMMARY_TOPICS_ACTIVITY_VIEW_MODEL,
            A_I_SUMMARY_TOPICS_FRAGMENT_VIEW_MODEL,
            DETAIL_SEARCH_ACTIVITY_VIEW_MODEL,
            FINAL_PRICE_INFO_ACTIVITY_VIEW_MODEL,
            FINAL_PRICE_INFO_FRAGMENT_VIEW_MODEL,
            MISSION_LIST_FRAGMENT_VIEW_MODEL,
            MISSION_UNCLAIMED_FRAGMENT_VIEW_MODEL,
            BARCODE_SCANNER_FRAGMENT_VIEW_MODEL,
            AI_SUMMARY_TOPICS_MAIN_FRAGMENT_VIEW_MODEL,
            SHIPPING_DETAILS_FRAGMENT_VIEW_MODEL,
            TAG_SELECT_ACTIVITY_VIEW_MODEL,
            OPTIONS_SELECT_ACTIVITY_VIEW_MODEL,
            TAG_SELECT_FRAGMENT_VIEW_MODEL,
            OPTION_SELECT_FRAGMENT_VIEW_MODEL,
            FEATURE_SHOP_TAB_TOP_TOP_FRAGMENT_VIEW_MODEL,
            ITEM_LIST_ACTIVITY_VIEW_MODEL,
            ITEM_LIST_FRAGMENT_VIEW_MODEL,
            BTO_CHILD_ITEM_ACTIVITY_VIEW_MODEL,
            BTO_CHILD_ITEM_FRAGMENT_VIEW_MODEL,
            SHOP_ITEM_LIST_FRAGMENT_VIEW_MODEL,
            WEB_VIEW_ACTIVITY_VIEW_MODEL,
            SEARCH_RESULT_MAIN_FRAGMENT_VIEW_MODEL,
            SEARCH_RESULT_FRAGMENT_VIEW_MODEL,
            BENEFITS_STATUS_FRAGMENT_VIEW_MODEL,
            R_PRODUCT_FRAGMENT_VIEW_MODEL,
            SKU_ACTIVITY_VIEW_MODEL,
            FEATURE_ITEM_ITEM_ACTIVITY_VIEW_MODEL,
            FEATURE_ITEM_ITEM_FRAGMENT_VIEW_MODEL,
            SKU_SELECTION_DETAIL_VIEW_MODEL,
            SEARCH_FILTER_ASURAKU_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_ASURAKU_FRAGMENT_VIEW_MODEL,
            PURCHASE_OVERLAY_FRAGMENT_VIEW_MODEL,
            CARD_CAMPAIGN_FRAGMENT_VIEW_MODEL,
            CART_FRAGMENT_VIEW_MODEL, WEB_VIEW_FRAGMENT_VIEW_MODEL, APP_LINKS_ACTIVITY_VIEW_MODEL, COPYRIGHT_FRAGMENT_VIEW_MODEL, FORCE_UPDATE_FRAGMENT_VIEW_MODEL,
            FORCE_UPDATE_ACTIVITY_VIEW_MODEL, BENEFITS_CALCULATION_ACTIVITY_VIEW_MODEL,
            HOMETOWN_TAX_DISCLAIMER_ACTIVITY_VIEW_MODEL, BENEFITS_STATUS_ACTIVITY_VIEW_MODEL,
            BOOKMARK_COUPON_ACTIVITY_VIEW_MODEL, BOOKMARK_ITEM_LIST_MOVE_ACTIVITY_VIEW_MODEL,
            BOOKMARK_ITEM_LIST_SELECT_ACTIVITY_VIEW_MODEL, BOOKMARK_ITEM_MEMO_ACTIVITY_VIEW_MODEL,
            BOOKMARK_ACTIVITY_VIEW_MODEL, BUY_AGAIN_ACTIVITY_VIEW_MODEL, COPYRIGHT_ACTIVITY_VIEW_MODEL,
            HELP_ACTIVITY_VIEW_MODEL, IMAGE_SEARCH_ACTIVITY_VIEW_MODEL, J_S_EVENT_BANNER_ACTIVITY_VIEW_MODEL,
            MEMBER_INFORMATION_ACTIVITY_VIEW_MODEL, MISSION_LIST_ACTIVITY_VIEW_MODEL,
            MISSION_UNCLAIMED_ACTIVITY_VIEW_MODEL, NOTIFICATION_ACTIVITY_VIEW_MODEL,
            NOTIFICATION_SETTINGS_ACTIVITY_VIEW_MODEL, POINT_SERVICES_ACTIVITY_VIEW_MODEL,
            PREFECTURE_SELECTION_ACTIVITY_VIEW_MODEL, PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL,
            SEARCH_PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL, PURCHASE_HISTORY_FILTER_ACTIVITY_VIEW_MODEL,
            RECOMMEND_AD_ACTIVITY_VIEW_MODEL, RECOMMEND_BANNER_ACTIVITY_VIEW_MODEL,
            REVIEW_ACTIVITY_VIEW_MODEL, DISPLAY_MODE_ACTIVITY_VIEW_MODEL,
            SEARCH_FILTER_ITEM_CONDITION_ACTIVITY_VIEW_MODEL, SERVICES_WIDGET_ACTIVITY_VIEW_MODEL,
            SETTINGS_ACTIVITY_VIEW_MODEL, BARCODE_SCANNER_ACTIVITY_VIEW_MODEL)));

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
      map.put(RAKUTEN_HOME_VIEW_MODEL, () -> new RakutenHomeViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MAIN_ACTIVITY_VIEW_MODEL, () -> new MainActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(),
          new LoginPromptShower(appComponent.contextProvider.get(), appComponent.navigatorFactoryProvider.get()),
          new LanguageSettingsPromptHelper(appComponent.navigatorFactoryProvider.get()),
          appComponent.sessionManagerProvider.get(), appComponent.notificationPermissionHelperFactoryProvider.get(),
          appComponent.systemNotificationManagerProvider.get(), appComponent.naviDeepLinkHelperProvider.get(),
          appComponent.adjustTrackerProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(HOME_FRAGMENT_VIEW_MODEL, () -> new HomeFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.homeRepositoryProvider.get(),
          appComponent.trackingRepositoryProvider.get(), appComponent.appUpdateHelperProvider.get(),
          appComponent.navigatorFactoryProvider.get(), appComponent.mainAppBarOffsetHolderProvider.get()));
      map.put(OTHERS_FRAGMENT_VIEW_MODEL, () -> new OthersFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.othersRepositoryProvider.get(), appComponent.configRepositoryProvider.get(),
          appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(DISCOVERY_MAIN_FRAGMENT_VIEW_MODEL, () -> new DiscoveryMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.discoveryRepositoryProvider.get(),
          appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(DISCOVERY_FRAGMENT_VIEW_MODEL, () -> new DiscoveryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.discoveryRepositoryProvider.get(),
          appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(GENRE_TOP_ACTIVITY_VIEW_MODEL, () -> new GenreTopActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(GENRE_TOP_FRAGMENT_VIEW_MODEL, () -> new GenreTopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(),
          appComponent.genreRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(VOICE_SEARCH_ACTIVITY_VIEW_MODEL, () -> new VoiceSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(VOICE_SEARCH_FRAGMENT_VIEW_MODEL, () -> new VoiceSearchFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(FORCE_UPDATE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BENEFITS_CALCULATION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(HOMETOWN_TAX_DISCLAIMER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BENEFITS_STATUS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BOOKMARK_COUPON_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BOOKMARK_ITEM_LIST_MOVE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BOOKMARK_ITEM_LIST_SELECT_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BOOKMARK_ITEM_MEMO_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BOOKMARK_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BUY_AGAIN_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(COPYRIGHT_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.copyright.CopyrightActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(HELP_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.help.HelpActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(IMAGE_SEARCH_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(J_S_EVENT_BANNER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MEMBER_INFORMATION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MISSION_LIST_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.mission.list.MissionListActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MISSION_UNCLAIMED_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(NOTIFICATION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.notification.NotificationActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(NOTIFICATION_SETTINGS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(POINT_SERVICES_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.point.services.PointServicesActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(PREFECTURE_SELECTION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.productsearch.ProductSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_PRODUCT_SEARCH_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.product.ProductSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(PURCHASE_HISTORY_FILTER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(RECOMMEND_AD_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommendad.RecommendAdActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(RECOMMEND_BANNER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(REVIEW_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.ReviewActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(DISPLAY_MODE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_ITEM_CONDITION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SERVICES_WIDGET_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SETTINGS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.settings.SettingsActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BARCODE_SCANNER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(COPYRIGHT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.copyright.CopyrightFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(FORCE_UPDATE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragmentViewModel(
          appComponent.applicationProvider.get()));
      map.put(APP_LINKS_ACTIVITY_VIEW_MODEL, () -> new AppLinksActivityViewModel(appComponent.applicationProvider.get(),
          new AdvertisingIdRefresher(appComponent.adsRepositoryProvider.get(), appComponent.adjustTrackerProvider.get()),
          appComponent.inflowHelperFactoryProvider.get()));
      map.put(RANKING_ITEM_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.rankingRepositoryProvider.get()));
      map.put(RANKING_ITEM_ACTION_BAR_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.actionbar.RankingItemActionBarViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.rankingItemFilterStateProvider.get(),
          appComponent.genreRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(RANKING_ITEM_DAILY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.rankingRepositoryProvider.get(),
          appComponent.configRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(RANKING_ITEM_WEEKLY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.rankingRepositoryProvider.get(),
          appComponent.configRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(RANKING_ITEM_REALTIME_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.rankingRepositoryProvider.get(),
          appComponent.configRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(POINT_SERVICES_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.point.services.PointServicesFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(S_P_U_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.spu.SPUActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SPU_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.spu.SpuFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SMART_COUPON_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SMART_COUPON_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(INSTALLMENT_PAYMENT_INFO_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(INSTALLMENT_PAYMENT_INFO_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), new unnamed.TrackingManager(appComponent.trackingRepositoryProvider.get())));
      map.put(ITEM_CATEGORY_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(ITEM_CATEGORY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(FEATURE_ITEM_TOP_SECTION_ITEMCATEGORY_DETAIL_ITEM_CATEGORY_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.ItemCategoryActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SPEC_TABLE_DETAIL_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(ITEM_IMAGES_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(ITEM_IMAGES_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BENEFITS_CALCULATION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.benefitsCalculationRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.sessionManagerProvider.get()));
      map.put(HOMETOWN_TAX_DISCLAIMER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.benefitsCalculationRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.sessionManagerProvider.get()));
      map.put(IMAGE_LOADER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.imagesearch.imageloader.ImageLoaderFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.imageSearchRepositoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(FRAGMENT_IMAGE_LOADER_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.imagesearch.imageloader.FragmentImageLoaderViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.imageSearchRepositoryProvider.get()));
      map.put(BOOKMARK_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get(), appComponent.bookmarkRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.popupMenuProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get(),
          appComponent.bookmarkRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_SHOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.popupMenuProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get(),
          appComponent.bookmarkRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_COUPON_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.couponRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_ITEM_LIST_MOVE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.bookmarkRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_ITEM_LIST_SELECT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.bookmarkRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BOOKMARK_ITEM_MEMO_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.bookmarkRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(BROWSING_HISTORY_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.browsingHistoryRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(BROWSING_HISTORY_ACTION_BAR_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel(
          appComponent.applicationProvider.get()));
      map.put(BROWSING_HISTORY_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.browsinghistory.item.BrowsingHistoryItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.browsingHistoryRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.configRepositoryProvider.get(),
          appComponent.popupMenuProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(BROWSING_HISTORY_SHOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.browsingHistoryRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(BUY_AGAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(RECOMMEND_AD_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommendad.RecommendAdFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(RECOMMEND_BANNER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommendbanner.RecommendBannerFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(RANKING_ITEM_FILTER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(RANKING_ITEM_FILTER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.rankingRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(RANKING_ITEM_GENRE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(RANKING_ITEM_GENRE_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.genreRepositoryProvider.get()));
      map.put(RANKING_ITEM_GENRE_ROOT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.genreRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(RANKING_ITEM_GENRE_CHILD_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.genreRepositoryProvider.get(), appComponent.rankingRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.rankingPreferencesHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(ITEM_SCREEN_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(ITEM_RECOMMENDATION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BROWSING_HISTORY_RECOMMEND_ITEM_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(ITEM_SCREEN_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.configRepositoryProvider.get()));
      map.put(ITEM_RECOMMENDATION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.ItemRecommendationFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get(),
          appComponent.itemRecommendationRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.configRepositoryProvider.get()));
      map.put(BROWSING_HISTORY_RECOMMEND_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.BrowsingHistoryRecommendItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SETTINGS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.settings.SettingsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(),
          (jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepository) jp.co.valvilio.ichiba.framework.api.SettingsApiModule_ProvideSettingsRepositoryFactory.create(
              (javax.inject.Provider) jp.co.valvilio.ichiba.framework.api.SettingsApiModule_ProvideSettingsServiceLocalFactory.create(appComponent.contextProvider)).get(),
          appComponent.searchHistoryRepositoryHelperProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(LANGUAGE_SETTINGS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(LANGUAGE_SETTINGS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.settings.language.LanguageSettingsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.cookieHelperProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(HELP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.help.HelpFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(),
          (jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepository) jp.co.valvilio.ichiba.framework.api.HelpApiModule_ProvideHelpRepositoryFactory.create(
              (javax.inject.Provider) jp.co.valvilio.ichiba.framework.api.HelpApiModule_ProvideHelpServiceLocalFactory.create(appComponent.contextProvider)).get(),
          (jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository) jp.co.valvilio.ichiba.framework.api.GitModule_ProvideGitRepositoryFactory.create(
              (javax.inject.Provider) jp.co.valvilio.ichiba.framework.api.GitModule_ProvideGitServiceLocalFactory.create(appComponent.contextProvider)).get(), appComponent.navigatorFactoryProvider.get()));
      map.put(NOTIFICATION_SETTINGS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.pushRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.pushTokenRepositoryProvider.get(), appComponent.brazeManagerProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(MEMBER_INFORMATION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SERVICES_WIDGET_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(PREFECTURE_SELECTION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.prefecture.selection.PrefectureSelectionFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.prefectureRepositoryProvider.get()));
      map.put(J_S_EVENT_BANNER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.jseventbanner.JSEventBannerFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_RESULT_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.result.SearchResultActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_REVIEW_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_REVIEW_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_FILTER_DELIVERY_DATE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_DELIVERY_DATE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.SearchFilterDeliveryDateFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(DCP_LABEL_INFO_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(DCP_LABEL_INFO_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.DcpLabelInfoFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_FILTER_SORT_TYPE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_SORT_TYPE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.SearchFilterSortTypeFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_HISTORY_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_HISTORY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.searchHistoryRepositoryHelperProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(IMAGE_SEARCH_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.imagesearch.ImageSearchFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.imageSearchRepositoryProvider.get()));
      map.put(SEARCH_FILTER_ITEM_CONDITION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(DISPLAY_MODE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_REFINE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FEED_GALLERY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(),
          new jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager(appComponent.contextProvider.get()), appComponent.galleryRepositoryHelperProvider.get(),
          (DevicePerformanceHelper) DevicePerformanceHelperImpl_Factory.create(appComponent.contextProvider).get(), appComponent.sessionManagerProvider.get(),
          appComponent.mediaSourceFactoryProvider.get()));
      map.put(FEED_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.feed.FeedFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(),
          jp.co.valvilio.ichiba.framework.api.FeedApiModule_ProvideFeedRepositoryFactory.provideFeedRepository(appComponent.notInterestedFeedCacheServiceProvider.get(),
              jp.co.valvilio.ichiba.framework.api.FeedApiModule_ProvideFeedServiceNetworkFactory.provideFeedServiceNetwork(appComponent.bffApiProvider.get())),
          appComponent.sessionManagerProvider.get(), new unnamed.FeedTracker(appComponent.trackingRepositoryProvider.get()),
          unnamed.FeedTutorialPreferencesFactory.INSTANCE.create(appComponent.contextProvider.get()), appComponent.mediaSourceFactoryProvider.get()));
      map.put(PURCHASE_HISTORY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.popupMenuProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get(), appComponent.purchaseHistoryRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(PURCHASE_HISTORY_DISCLAIMER_DIALOG_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerDialogViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(PURCHASE_HISTORY_FILTER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.purchaseHistoryRepositoryProvider.get()));
      map.put(PURCHASE_HISTORY_FILTER_ORDER_NUMBER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(PURCHASE_HISTORY_FILTER_CONDITIONS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), new unnamed.DatePickerHelper(), appComponent.trackingRepositoryProvider.get()));
      map.put(DATE_SELECTION_DIALOG_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker.DateSelectionDialogViewModel(
          appComponent.applicationProvider.get(), appComponent.purchaseHistoryRepositoryProvider.get(), new unnamed.DatePickerHelper()));
      map.put(SHOP_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.ShopActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(POINT_UP_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.pointup.PointUpActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(POINT_UP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(SOKUHAI_MINI_APP_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FEATURE_TOP_TOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.top.TopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.notificationManagerProvider.get(),
          appComponent.bookmarkRepositoryProvider.get(), appComponent.browsingHistoryRepositoryProvider.get(), appComponent.homeRepositoryProvider.get(),
          appComponent.maintenanceInfoRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.rankingRepositoryProvider.get(),
          appComponent.rankingItemFilterStateProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.pitariRepositoryProvider.get(),
          appComponent.cookieHelperProvider.get(), appComponent.naviDeepLinkHelperProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.topEventHandlerFactoryProvider.get(),
          appComponent.brazeManagerProvider.get(), new unnamed.TopRunaAdsLoader(appComponent.applicationProvider.get(), appComponent.adsRepositoryProvider.get(),
              new jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences(appComponent.applicationProvider.get())),
          appComponent.activityStateProvider.get(), appComponent.sessionManagerProvider.get(), appComponent.sokuhaiMiniAppConfigHelperProvider.get(),
          new jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppPreferencesImpl(appComponent.applicationProvider.get())));
      map.put(CONTENT_PAGE_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.contentpage.ContentPageActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(CONTENT_PAGE_FRAGMENT_VIEW_MODEL, () -> appComponent.newContentPageFragmentViewModel());
      map.put(ANNOUNCEMENT_DIALOG_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SOKUHAI_MINI_APP_FRAGMENT_VIEW_MODEL, () -> appComponent.newSokuhaiMiniAppFragmentViewModel());
      map.put(DETAIL_SEARCH_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.detail.DetailSearchFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.newPrefectureProvider(), appComponent.eventSettingsRepositoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.abTestHelperProvider.get()));
      map.put(SEARCH_REFINE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.newPrefectureProvider(), appComponent.eventSettingsRepositoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.abTestHelperProvider.get()));
      map.put(SEARCH_FILTER_SORT_TYPE_POPUP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_FILTER_SHOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.shop.SearchFilterShopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.sessionManagerProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.bookmarkRepositoryProvider.get()));
      map.put(PRODUCT_SEARCH_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.productsearch.ProductSearchFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.productSearchRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FEATURE_SEARCH_SUGGESTION_SEARCH_SUGGESTION_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.suggestion.SearchSuggestionActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_SUGGESTION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.searchRepositoryProvider.get(), appComponent.searchHistoryRepositoryHelperProvider.get(),
          new unnamed.SearchHistoryConditionHelper(), appComponent.trackingRepositoryProvider.get()));
      map.put(GENRE_SEARCH_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.genre.GenreSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(GENRE_SEARCH_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.genreRepositoryProvider.get()));
      map.put(GENRE_SEARCH_ROOT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.genreRepositoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.newPrefectureProvider(), appComponent.trackingRepositoryProvider.get()));
      map.put(GENRE_SEARCH_CHILD_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.newPrefectureProvider()));
      map.put(NOTIFICATION_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.notification.NotificationFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.notificationManagerProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.pushTokenRepositoryProvider.get(),
          appComponent.pushRepositoryProvider.get(), new unnamed.PushIntervalCheckerImpl(appComponent.applicationProvider.get(), appComponent.configRepositoryProvider.get()), appComponent.brazeManagerProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(ROOM_FEED_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.room.feed.RoomFeedFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.roomFeedRepositoryProvider.get(),
          appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.popupMenuProvider.get()));
      map.put(VIDEO_PLAYER_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.video.player.VideoPlayerActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SHOP_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(),
          appComponent.bookmarkRepositoryProvider.get(), appComponent.popupMenuProvider.get(), appComponent.shopHelperProvider.get(), appComponent.configRepositoryProvider.get(),
          new jp.co.valvilio.ichiba.feature.shop.ageverification.ShopAgeVerificationPreferences(appComponent.applicationProvider.get()), appComponent.sessionManagerProvider.get()));
      map.put(FEATURE_SHOP_TAB_COUPON_COUPON_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.couponRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(TOPICS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.topics.TopicsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(FEATURE_SHOP_TAB_REVIEW_REVIEW_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(RANKING_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(CATEGORY_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(CATEGORY_TOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(CATEGORY_SET_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get()));
      map.put(CATEGORY_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.shopHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(ITEM_LIST_SORTING_POPUP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort.ItemListSortingPopupFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(MEDAMA_DETAIL_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MEDAMA_DETAIL_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(CATEGORY_NARROW_DOWN_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(CATEGORY_NARROW_DOWN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(FILTERED_ITEM_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FILTERED_ITEMS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.filteredItemsRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(COUPON_LOGIN_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(COUPON_LOGIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(REVIEW_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.main.ReviewMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.reviewRepositoryProvider.get()));
      map.put(REVIEW_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.ReviewItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.reviewRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(REVIEW_SHOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.shop.ReviewShopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.reviewRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(REVIEW_ITEM_FILTER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(REVIEW_SHOP_FILTER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(REVIEW_MEDIA_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.media.ReviewMediaFragmentViewModel(
          appComponent.applicationProvider.get()));
      map.put(MEDIA_LIST_DETAILS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MEDIA_LIST_DETAILS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.details.MediaListDetailsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.reviewRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(MEDIA_GALLERY_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(MEDIA_GALLERY_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.reviewRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(MEDIA_REVIEW_EXPAND_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaReviewExpandFragmentViewModel(
          appComponent.applicationProvider.get()));
      map.put(FULL_SCREEN_IMAGE_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.fullScreenImage.FullScreenImageFragmentViewModel(
          appComponent.applicationProvider.get()));
      map.put(A_I_SUMMARY_TOPICS_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(A_I_SUMMARY_TOPICS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(DETAIL_SEARCH_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.detail.DetailSearchActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FINAL_PRICE_INFO_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FINAL_PRICE_INFO_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoFragmentViewModel(
          appComponent.applicationProvider.get()));
      map.put(MISSION_LIST_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.mission.list.MissionListFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.missionManagerProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.configRepositoryProvider.get()));
      map.put(MISSION_UNCLAIMED_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.mission.unclaimed.MissionUnclaimedFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.missionManagerProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.configRepositoryProvider.get()));
      map.put(BARCODE_SCANNER_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.barcodescanner.BarcodeScannerFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(AI_SUMMARY_TOPICS_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(SHIPPING_DETAILS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shippingDetailsRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.prefectureRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(TAG_SELECT_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(OPTIONS_SELECT_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionsSelectActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(TAG_SELECT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.TagSelectFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.trackingRepositoryProvider.get()));
      map.put(OPTION_SELECT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.newSearchRepositoryHelper()));
      map.put(FEATURE_SHOP_TAB_TOP_TOP_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.shopRepositoryWrapperProvider.get(), appComponent.shopTopDataStoreProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.shopHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(ITEM_LIST_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(ITEM_LIST_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.popupMenuProvider.get()));
      map.put(BTO_CHILD_ITEM_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(BTO_CHILD_ITEM_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), new unnamed.ItemLinkRouter(appComponent.newItemStore())));
      map.put(SHOP_ITEM_LIST_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.memberRepositoryProvider.get(), appComponent.newPrefectureProvider(), appComponent.shopHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(WEB_VIEW_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.webview.WebViewActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_RESULT_MAIN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.genreRepositoryProvider.get(), appComponent.newPrefectureProvider(), appComponent.memberRepositoryProvider.get(), appComponent.eventSettingsRepositoryProvider.get(), appComponent.configRepositoryProvider.get(), new jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferencesImpl(appComponent.contextProvider.get()), appComponent.abTestHelperProvider.get(), appComponent.sessionManagerProvider.get()));
      map.put(SEARCH_RESULT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get(), appComponent.newSearchRepositoryHelper(), appComponent.cookieHelperProvider.get(), appComponent.adsRepositoryProvider.get(), appComponent.memberRepositoryProvider.get(), appComponent.sessionManagerProvider.get(), appComponent.newPrefectureProvider(), jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerModule.INSTANCE.provideShippingDisclaimerPreferences(appComponent.contextProvider.get()), appComponent.popupMenuProvider.get()));
      map.put(BENEFITS_STATUS_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(R_PRODUCT_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.rproduct.RProductFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(),
          jp.co.valvilio.ichiba.framework.api.RProductApiModule.INSTANCE.provideRProductRepository(jp.co.valvilio.ichiba.framework.api.RProductApiModule.INSTANCE.provideRProductServiceLocal(appComponent.contextProvider.get())),
          appComponent.trackingRepositoryProvider.get(), appComponent.rPointCardServiceProvider.get()));
      map.put(SKU_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.SkuActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FEATURE_ITEM_ITEM_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.ItemActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(FEATURE_ITEM_ITEM_FRAGMENT_VIEW_MODEL, () -> appComponent.newItemFragmentViewModel(appComponent.itemStoreOf(activityRetainedCImpl)));
      map.put(SKU_SELECTION_DETAIL_VIEW_MODEL, () -> appComponent.newSkuSelectionDetailViewModel(appComponent.itemStoreOf(activityRetainedCImpl)));
      map.put(SEARCH_FILTER_ASURAKU_ACTIVITY_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuActivityViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      map.put(SEARCH_FILTER_ASURAKU_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.trackingRepositoryProvider.get()));
      map.put(PURCHASE_OVERLAY_FRAGMENT_VIEW_MODEL, () -> appComponent.newPurchaseOverlayFragmentViewModel(appComponent.itemStoreOf(activityRetainedCImpl)));
      map.put(CARD_CAMPAIGN_FRAGMENT_VIEW_MODEL, () -> new jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragmentViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get(), appComponent.itemStoreOf(activityRetainedCImpl), appComponent.trackingRepositoryProvider.get()));
      map.put(CART_FRAGMENT_VIEW_MODEL, () -> appComponent.newWebViewFragmentViewModel(CartFragmentViewModel::new));
      map.put(WEB_VIEW_FRAGMENT_VIEW_MODEL, () -> appComponent.newWebViewFragmentViewModel(WebViewFragmentViewModel::new));
      return map;
    }
  }
}
