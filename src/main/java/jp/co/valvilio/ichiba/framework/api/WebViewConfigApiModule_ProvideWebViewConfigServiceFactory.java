package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.webview.WebViewConfigService;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a WebViewConfigService whose only dependency is an Android Context.
 */
public final class WebViewConfigApiModule_ProvideWebViewConfigServiceFactory
    implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;
  public WebViewConfigApiModule_ProvideWebViewConfigServiceFactory(
      InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewConfigService get() {
    // contextProvider is queried on each call, so this class never holds a WebViewConfigService
    // between calls.
    return ProvisionChecks.requireProvided(
        WebViewConfigApiModule.INSTANCE.provideWebViewConfigService(contextProvider.get()));
  }

  public static WebViewConfigApiModule_ProvideWebViewConfigServiceFactory create(ExternalProvider<Context> contextProvider) {
    // Adapts the ExternalProvider so the constructor always receives an InstanceProvider.
    return new WebViewConfigApiModule_ProvideWebViewConfigServiceFactory(ProviderConverter.adapt(contextProvider));
  }

  public static WebViewConfigApiModule_ProvideWebViewConfigServiceFactory create(InstanceProvider<Context> contextProvider) {
    return new WebViewConfigApiModule_ProvideWebViewConfigServiceFactory(contextProvider);
  }

  /** Proxies {@link WebViewConfigApiModule#provideWebViewConfigService(Context)}. */
  public static WebViewConfigService provideWebViewConfigService(Context context) {
    // For a caller that already has a Context. It runs the same requireProvided check as get().
    return ProvisionChecks.requireProvided(WebViewConfigApiModule.INSTANCE.provideWebViewConfigService(context));
  }
}
