/*
 * Creates WebViewCookieHelperImpl instances from four Providers. get takes one value from each
 * provider at call time and passes them through newInstance to the constructor. Every get
 * therefore builds a new helper, and its constructor calls flushCookies again. create and the
 * constructor only store the providers, and newInstance can be used directly when the four
 * dependencies are already at hand.
 */
package jp.co.valvilio.android.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

public final class WebViewCookieHelperImpl_Factory implements Factory<WebViewCookieHelperImpl> {
  /**
   * Read only inside get, once per call, so each helper may receive a different
   * AdvertisingInfoManager if the provider returns new objects.
   */
  public final Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;

  public final Provider<DeviceInformation> deviceInformationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public WebViewCookieHelperImpl_Factory(
      Provider<AdvertisingInfoManager> advertisingInfoManagerProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<CookieHelper> cookieHelperProvider) {
    this.advertisingInfoManagerProvider = advertisingInfoManagerProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  @Override
  public WebViewCookieHelperImpl get() {
    // Nothing is cached here, so whether helpers share dependencies depends only on what each
    // Provider returns.
    return newInstance(advertisingInfoManagerProvider.get(), deviceInformationProvider.get(), ratTrackerProvider.get(), cookieHelperProvider.get());
  }

  public static WebViewCookieHelperImpl_Factory create(
      Provider<AdvertisingInfoManager> advertisingInfoManagerProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<CookieHelper> cookieHelperProvider) {
    // Equivalent to calling the constructor. Providers are not called until get runs.
    return new WebViewCookieHelperImpl_Factory(advertisingInfoManagerProvider, deviceInformationProvider, ratTrackerProvider, cookieHelperProvider);
  }

  public static WebViewCookieHelperImpl newInstance(
      AdvertisingInfoManager advertisingInfoManager, DeviceInformation deviceInformation,
      RatTracker ratTracker, CookieHelper cookieHelper) {
    return new WebViewCookieHelperImpl(advertisingInfoManager, deviceInformation, ratTracker, cookieHelper);
  }
}
