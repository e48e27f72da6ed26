/*
 * Builds a BookmarkServiceCache for Dagger from an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider, the same three inputs the
 * benefits-calculation cache factory takes. They are passed to provideBookmarkServiceCache on the
 * BookmarkApiModule singleton.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkApiModule_ProvideBookmarkServiceCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider that wraps the CacheInfoProvider. Its get() yields the instance
   * passed to the module.
   */
  private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final Provider<CacheProvider> cacheProvider;

  public static BookmarkApiModule_ProvideBookmarkServiceCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    return new BookmarkApiModule_ProvideBookmarkServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  @Override
  public BookmarkServiceCache get() {
    // All three inputs are resolved on each call, context first.
    return provideBookmarkServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkServiceCacheFactory(
      Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
      Provider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BookmarkServiceCache provideBookmarkServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookmarkApiModule.INSTANCE.provideBookmarkServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
