/*
 * Creates HomeCampaignAdapter instances, pairing a callback from the caller with an ImageLoader
 * taken from the injected provider.
 */
package jp.co.valvilio.android.home.campaign;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;

public final class HomeCampaignAdapterFactory {
  private final Provider<ImageLoader> imageLoaderProvider;

  @Inject
  public HomeCampaignAdapterFactory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }


  public HomeCampaignAdapter create(
      HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback callback
  ) {
    // The provider is asked again on every create, so each adapter gets whatever ImageLoader the
    // provider hands out at that moment.
    return new HomeCampaignAdapter(
        imageLoaderProvider.get(),
        callback
    );
  }

}
