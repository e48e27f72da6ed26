/*
 * Creates GenreAdsRecyclerAdapter instances, supplying the injected ImageLoader so callers pass
 * only the click listener, which may be null.
 */
package jp.co.valvilio.android.genre;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GenreAdsRecyclerAdapterFactory {
  private final Provider<ImageLoader> imageLoaderProvider;

  @Inject
  public GenreAdsRecyclerAdapterFactory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public GenreAdsRecyclerAdapter createAdapter(GenreAdsRecyclerAdapter.GenreAdItemClickListener clickListener) {
    // The provider is asked for an ImageLoader on every call, once for each adapter created.
    return new GenreAdsRecyclerAdapter(imageLoaderProvider.get(), clickListener);
  }
}
