package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies an ImageSearchService that ImageSearchModule.INSTANCE builds from a Context and a
 * WebApi. This factory caches nothing.
 */
public final class ImageSearchModule_ProvideImageSearchNetworkFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<WebApi> webApiProvider;

  /**
   * Providers are stored unchecked. A null one only surfaces as a NullPointerException when get()
   * runs.
   */
  public ImageSearchModule_ProvideImageSearchNetworkFactory(
        DependencyProvider<Context> contextProvider, 
        DependencyProvider<WebApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public ImageSearchService get() {
    // The Context is obtained before the WebApi because Java evaluates arguments left to right. If
    // the first provider throws, the second is not asked.
    return provideImageSearchNetwork(contextProvider.get(), webApiProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchNetworkFactory create(
      DependencyProvider<Context> contextProvider, 
      DependencyProvider<WebApi> webApiProvider) {
    return new ImageSearchModule_ProvideImageSearchNetworkFactory(contextProvider, webApiProvider);
  }
  public static ImageSearchModule_ProvideImageSearchNetworkFactory create(
      SourceProvider<Context> contextProvider, 
      SourceProvider<WebApi> webApiProvider) {
    return new ImageSearchModule_ProvideImageSearchNetworkFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(webApiProvider));
  }

  /**
   * Forwards both values to the module in this order. The result passes through
   * Providers.checkNotNull.
   */
  public static ImageSearchService provideImageSearchNetwork(Context context, WebApi webApi) {
    return Providers.checkNotNull(ImageSearchModule.INSTANCE.provideImageSearchNetwork(context, webApi));
  }
}
