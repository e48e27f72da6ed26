package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BookmarkServiceCache from the same three kinds of input as the benefits calculation
 * cache: a Context, a CacheService.CacheInfoProvider and a CacheProvider.
 */
public final class BookmarkApiModule_ProvideBookmarkServiceCacheFactory implements ValueProvider {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

  private final ValueProvider<CacheProvider> cacheProvider;

  public static BookmarkApiModule_ProvideBookmarkServiceCacheFactory create(
      InjectProvider<Context> contextProvider, InjectProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      InjectProvider<CacheProvider> cacheProvider) {
    // Adapts each InjectProvider so the constructor only ever sees ValueProvider instances.
    return new BookmarkApiModule_ProvideBookmarkServiceCacheFactory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(cacheInfoProvider), ProviderAdapter.adapt(cacheProvider));
  }

  public static BookmarkApiModule_ProvideBookmarkServiceCacheFactory create(
      ValueProvider<Context> contextProvider, ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    return new BookmarkApiModule_ProvideBookmarkServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
  }

  @Override
  public BookmarkServiceCache get() {
    // Every call resolves all three providers and asks the module again, so repeated get() calls
    // share a cache only if the module or the providers do.
    return provideBookmarkServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkServiceCacheFactory(
      ValueProvider<Context> contextProvider, ValueProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
      ValueProvider<CacheProvider> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheInfoProvider = cacheInfoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BookmarkServiceCache provideBookmarkServiceCache(Context context,
      CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
    return ProvisionChecks.checkNotNull(BookmarkApiModule.INSTANCE.provideBookmarkServiceCache(context, cacheInfoProvider, cacheProvider));
  }
}
