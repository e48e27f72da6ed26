/*
 * Supplies a GalleryServiceNetwork to Dagger by passing a BffApi taken from its provider to
 * GalleryApiModule.INSTANCE; get() resolves the provider on every call and forwards it to the
 * static provideGalleryServiceNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalleryApiModule_ProvideGalleryServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public GalleryApiModule_ProvideGalleryServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public GalleryServiceNetwork get() {
    return provideGalleryServiceNetwork(bffApiProvider.get());
  }

  public static GalleryApiModule_ProvideGalleryServiceNetworkFactory create(
                                                      Provider<BffApi> bffApiProvider) {
    return new GalleryApiModule_ProvideGalleryServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Calls the module singleton directly; checkNotNullFromProvides throws a NullPointerException if
   * the module hands back null.
   */
  public static GalleryServiceNetwork provideGalleryServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(
        GalleryApiModule.INSTANCE.provideGalleryServiceNetwork(bffApi));
  }
}
