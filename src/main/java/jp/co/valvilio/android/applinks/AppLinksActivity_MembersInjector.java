/*
 * Fills the injected fields of an AppLinksActivity for Dagger. It first sets the fields declared
 * by BaseTrackingActivity and BaseActivityWithCartBadge through their own injectors, then the
 * activity's twelve own fields through the static setters below. Fifteen Provider fields feed
 * injectMembers, which calls get() on each in turn, so all of them must be assigned before it
 * runs. Three of those providers return RatTracker, one per target field. Whether the tracker
 * objects are shared depends on what each provider returns, not on this class.
 */
package jp.co.valvilio.android.applinks;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.applinks.affiliate.AffiliateService;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AppLinksActivity_MembersInjector implements MembersInjector<AppLinksActivity> {
  /**
   * Feeds the RatTracker held through BaseTrackingActivity's injector. The activity's own
   * ratTracker field comes from ratTrackerProvider instead.
   */
  public Provider<RatTracker> baseTrackerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  /**
   * Feeds the tracker field set by BaseActivityWithCartBadge's injector. It is kept apart from the
   * other two RatTracker providers, so each field has its own binding.
   */
  public Provider<RatTracker> cartBadgeRatTrackerProvider;

  public Provider<DefaultPrefectureProvider> prefectureProviderProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<DeviceInformation> deviceInformationProvider;

  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  /**
   * Feeds only AppLinksActivity.ratTracker.
   */
  public Provider<RatTracker> ratTrackerProvider;

  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<CookieHelper> cookieHelperProvider;

  public Provider<MockService> mockServiceProvider;

  public Provider<AffiliateService> affiliateServiceProvider;

  public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public Provider<ItemDetailRepository> itemDetailRepositoryProvider;

  @Override
  public void injectMembers(AppLinksActivity instance) {
    // Fields of the base classes come first, through their injectors' static setters, and only
    // then the activity's own fields. Each get() runs when its line is reached, so a provider that
    // throws leaves all later fields unset.
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, baseTrackerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, cartBadgeRatTrackerProvider.get());
    injectPrefectureProvider(instance, prefectureProviderProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectDeviceInformation(instance, deviceInformationProvider.get());
    injectAdvertisingInfoManager(instance, advertisingInfoManagerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
    injectIchibaClient(instance, ichibaClientProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectCookieHelper(instance, cookieHelperProvider.get());
    injectMockService(instance, mockServiceProvider.get());
    injectAffiliateService(instance, affiliateServiceProvider.get());
    injectItemScreenLauncher(instance, itemScreenLauncherProvider.get());
    injectItemDetailRepository(instance, itemDetailRepositoryProvider.get());
  }

  /**
   * Like every setter here, this is a plain assignment with no null check, and the annotation
   * names the field being written. These static setters let a caller inject one field without
   * going through injectMembers or the providers.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.prefectureProvider")
  public static void injectPrefectureProvider(AppLinksActivity instance,
      DefaultPrefectureProvider prefectureProvider) {
    instance.prefectureProvider = prefectureProvider;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.loginService")
  public static void injectLoginService(AppLinksActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.deviceInformation")
  public static void injectDeviceInformation(AppLinksActivity instance,
      DeviceInformation deviceInformation) {
    instance.deviceInformation = deviceInformation;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.advertisingInfoManager")
  public static void injectAdvertisingInfoManager(AppLinksActivity instance,
      AdvertisingInfoManager advertisingInfoManager) {
    instance.advertisingInfoManager = advertisingInfoManager;
  }

  /**
   * Writes the activity's own ratTracker field. The base-class tracker fields are set only through
   * the base injectors in injectMembers.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.ratTracker")
  public static void injectRatTracker(AppLinksActivity instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.ichibaClient")
  public static void injectIchibaClient(AppLinksActivity instance, IchibaClient ichibaClient) {
    instance.ichibaClient = ichibaClient;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.requestQueue")
  public static void injectRequestQueue(AppLinksActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.cookieHelper")
  public static void injectCookieHelper(AppLinksActivity instance, CookieHelper cookieHelper) {
    instance.cookieHelper = cookieHelper;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.mockService")
  public static void injectMockService(AppLinksActivity instance, MockService mockService) {
    instance.mockService = mockService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.affiliateService")
  public static void injectAffiliateService(AppLinksActivity instance,
      AffiliateService affiliateService) {
    instance.affiliateService = affiliateService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.itemScreenLauncher")
  public static void injectItemScreenLauncher(AppLinksActivity instance,
      ItemScreenLauncher itemScreenLauncher) {
    instance.itemScreenLauncher = itemScreenLauncher;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.applinks.AppLinksActivity.itemDetailRepository")
  public static void injectItemDetailRepository(AppLinksActivity instance,
      ItemDetailRepository itemDetailRepository) {
    // This is the last assignment made by injectMembers. Once it returns, every field set here and
    // in the base injectors holds a value from its provider.
    instance.itemDetailRepository = itemDetailRepository;
  }
}
