/*
 * Supplies WebViewCookieHelper by taking a WebViewCookieHelperImpl from its provider and returning
 * it through WebModule.provideCookieHelper, so injection sites that ask for the interface receive
 * the implementation object.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.android.webview.WebViewCookieHelperImpl;

/**
 * This class supplies an {@link WebViewCookieHelper} instance for DI. see
 * {@link WebModule#provideCookieHelper}
 */
public final class WebModule_ProvideCookieHelperFactory
        implements Factory<jp.co.valvilio.android.webview.WebViewCookieHelper> {
  public final Provider<WebViewCookieHelperImpl> helperImplProvider;

  public WebModule_ProvideCookieHelperFactory(
      Provider<WebViewCookieHelperImpl> helperImplProvider) {
    this.helperImplProvider = helperImplProvider;
  }

  @Override
  public WebViewCookieHelper get() {
    return provideCookieHelper(helperImplProvider.get());
  }

  public static WebModule_ProvideCookieHelperFactory create(
      Provider<WebViewCookieHelperImpl> helperImplProvider) {
    return new WebModule_ProvideCookieHelperFactory(helperImplProvider);
  }

  public static WebViewCookieHelper provideCookieHelper(WebViewCookieHelperImpl helperImpl) {
    // WebModule.provideCookieHelper returns its argument, so this check fails only when the
    // provider yielded null.
    return Preconditions.checkNotNull(
        WebModule.provideCookieHelper(helperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
