/*
 * Builds HomeCampaignSectionHelper objects. Each one combines the Context and HomeHelperCallback
 * given to create with an adapter factory and a BannerManager taken from injected providers.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.banner.service.BannerManager;

public final class HomeCampaignSectionHelperFactory {
  private final Provider<HomeCampaignAdapterFactory> adapterFactoryProvider;
  private final Provider<BannerManager> bannerManagerProvider;

  @Inject
  public HomeCampaignSectionHelperFactory(Provider<HomeCampaignAdapterFactory> adapterFactoryProvider,
      Provider<BannerManager> bannerManagerProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.bannerManagerProvider = bannerManagerProvider;
  }


  public HomeCampaignSectionHelper create(
      Context context,
      HomeHelperCallback callback
  ) {
    // Both providers are asked again on each create, so every helper receives whatever instances
    // the providers hand out at that moment.
    return new HomeCampaignSectionHelper(
        adapterFactoryProvider.get(),
        bannerManagerProvider.get(),
        context,
        callback
    );
  }

}
