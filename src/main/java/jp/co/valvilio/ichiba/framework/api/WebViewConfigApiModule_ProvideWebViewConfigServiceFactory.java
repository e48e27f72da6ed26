/*
 * Supplies a WebViewConfigService built by WebViewConfigApiModule from a Context. get resolves the
 * context provider on every call, passes it to provideWebViewConfigService, and throws
 * NullPointerException if the result is null. The static method does the same with a Context the
 * caller passes in.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewConfigApiModule_ProvideWebViewConfigServiceFactory
    implements Factory {
  private final Provider<Context> contextProvider;
  public WebViewConfigApiModule_ProvideWebViewConfigServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: each call invokes the module again with a freshly resolved context.
   */
  @Override
  public WebViewConfigService get() {
    return Preconditions.checkNotNullFromProvides(
        WebViewConfigApiModule.INSTANCE.provideWebViewConfigService(contextProvider.get()));
  }

  public static WebViewConfigApiModule_ProvideWebViewConfigServiceFactory create(Provider<Context> contextProvider) {
    return new WebViewConfigApiModule_ProvideWebViewConfigServiceFactory(contextProvider);
  }

  /** Proxies {@link WebViewConfigApiModule#provideWebViewConfigService(Context)}. */
  public static WebViewConfigService provideWebViewConfigService(Context context) {
    return Preconditions.checkNotNullFromProvides(WebViewConfigApiModule.INSTANCE.provideWebViewConfigService(context));
  }
}
