package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GalleryServiceNetwork from a BffApi obtained on each get() call. The factory keeps
 * only the provider.
 */
public final class GalleryApiModule_ProvideGalleryServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public GalleryApiModule_ProvideGalleryServiceNetworkFactory(
      Provider3<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public GalleryServiceNetwork get() {
    return provideGalleryServiceNetwork(bffApiProvider.get());
  }

  /**
   * Provider4 overload. It wraps its argument with ProviderAdapters.adapt.
   */
  public static GalleryApiModule_ProvideGalleryServiceNetworkFactory create(
                                                      Provider4<BffApi> bffApiProvider) {
    return new GalleryApiModule_ProvideGalleryServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static GalleryApiModule_ProvideGalleryServiceNetworkFactory create(
                                                      Provider3<BffApi> bffApiProvider) {
    return new GalleryApiModule_ProvideGalleryServiceNetworkFactory(bffApiProvider);
  }

  /**
   * This static path is also used by get(). Its result passes through Providers.checkNotNull.
   */
  public static GalleryServiceNetwork provideGalleryServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(
        GalleryApiModule.INSTANCE.provideGalleryServiceNetwork(bffApi));
  }
}
