/*
 * Builds HomeTopBannerSectionHelper instances, combining the caller's Context and callback with a
 * BannerManager and an ImageLoader drawn from injected providers.
 */
package jp.co.valvilio.android.home.banner;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.banner.service.BannerManager;

public final class HomeTopBannerSectionHelperFactory {
  private final Provider<BannerManager> bannerManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Inject
  public HomeTopBannerSectionHelperFactory(Provider<BannerManager> bannerManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.bannerManagerProvider = bannerManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public HomeTopBannerSectionHelper create(Context context, HomeHelperCallback callback) {
    // Both providers are queried on every call, so each helper gets whatever instances they supply
    // at that moment.
    return new HomeTopBannerSectionHelper(context, callback, bannerManagerProvider.get(), imageLoaderProvider.get());
  }
}
