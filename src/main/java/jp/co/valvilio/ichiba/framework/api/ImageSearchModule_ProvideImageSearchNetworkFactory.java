/*
 * Supplies the ImageSearchService that the image search repository factory takes as its network
 * service, built from a Context and a WebApi. get() pulls both values, the context first, and
 * passes them to the image search module's provideImageSearchNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageSearchModule_ProvideImageSearchNetworkFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<WebApi> webApiProvider;

  public ImageSearchModule_ProvideImageSearchNetworkFactory(
        Provider<Context> contextProvider, 
        Provider<WebApi> webApiProvider) {
    this.contextProvider = contextProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public ImageSearchService get() {
    return provideImageSearchNetwork(contextProvider.get(), webApiProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchNetworkFactory create(
      Provider<Context> contextProvider, 
      Provider<WebApi> webApiProvider) {
    return new ImageSearchModule_ProvideImageSearchNetworkFactory(contextProvider, webApiProvider);
  }

  /**
   * Can be called directly with values already in hand. checkNotNullFromProvides turns a null
   * result from the module into a NullPointerException.
   */
  public static ImageSearchService provideImageSearchNetwork(Context context, WebApi webApi) {
    return Preconditions.checkNotNullFromProvides(ImageSearchModule.INSTANCE.provideImageSearchNetwork(context, webApi));
  }
}
