package jp.co.valvilio.android;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Sets App's fourteen members, each assigned directly (the fields stay non-private).
 */
public final class App_MembersInjector implements MembersInjector<App> {
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<VersioningManager> versioningManagerProvider;
  public Provider<MockService> mockServiceProvider;
  public Provider<MockProvider> mockProvider;
  public Provider<Environment> environmentProvider;
  public Provider<AdjustTracker> adjustTrackerProvider;
  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
  public Provider<RPointCardService> rPointCardServiceProvider;
  public Provider<NotificationSettingsManager> notificationSettingsManagerProvider;
  public Provider<RatTracker> ratTrackerProvider;
  public Provider<CookieHelper> cookieHelperProvider;
  public Provider<ConfigManager> configManagerProvider;
  public Provider<FeatureFlag> featureFlagProvider;
  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public void injectMembers(App instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
    injectVersioningManager(instance, versioningManagerProvider.get());
    injectMockService(instance, mockServiceProvider.get());
    injectMockProvider(instance, mockProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectAdvertisingInfoManager(instance, advertisingInfoManagerProvider.get());
    injectRPointCardService(instance, rPointCardServiceProvider.get());
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
    injectCookieHelper(instance, cookieHelperProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.requestQueue")
  public static void injectRequestQueue(App instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.versioningManager")
  public static void injectVersioningManager(App instance, VersioningManager versioningManager) {
    instance.versioningManager = versioningManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.mockService")
  public static void injectMockService(App instance, MockService mockService) {
    instance.mockService = mockService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.mockProvider")
  public static void injectMockProvider(App instance, MockProvider mockProvider) {
    instance.mockProvider = mockProvider;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.environment")
  public static void injectEnvironment(App instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.adjustTracker")
  public static void injectAdjustTracker(App instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.advertisingInfoManager")
  public static void injectAdvertisingInfoManager(App instance,
      AdvertisingInfoManager advertisingInfoManager) {
    instance.advertisingInfoManager = advertisingInfoManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.rPointCardService")
  public static void injectRPointCardService(App instance, RPointCardService rPointCardService) {
    instance.rPointCardService = rPointCardService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.notificationSettingsManager")
  public static void injectNotificationSettingsManager(App instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.ratTracker")
  public static void injectRatTracker(App instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.cookieHelper")
  public static void injectCookieHelper(App instance, CookieHelper cookieHelper) {
    instance.cookieHelper = cookieHelper;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.configManager")
  public static void injectConfigManager(App instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.featureFlag")
  public static void injectFeatureFlag(App instance, FeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.App.analyticsService")
  public static void injectAnalyticsService(App instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
