package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BookmarkMainServiceLocal built only from a Context.
 */
public final class BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory implements ValueProvider {
  private final ValueProvider<Context> contextProvider;

  public static BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory create(
      InjectProvider<Context> contextProvider) {
    return new BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory(ProviderAdapter.adapt(contextProvider));
  }

  public static BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory create(
      ValueProvider<Context> contextProvider) {
    return new BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory(contextProvider);
  }

  @Override
  public BookmarkMainServiceLocal get() {
    // Each get() makes a fresh module call. Whatever Context the provider returns is handed
    // through as is.
    return provideBookmarkMainServiceLocal(contextProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory(
      ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BookmarkMainServiceLocal provideBookmarkMainServiceLocal(Context context) {
    // Static form for callers that already hold a Context, with the same checkNotNull wrapping as
    // get().
    return ProvisionChecks.checkNotNull(BookmarkApiModule.INSTANCE.provideBookmarkMainServiceLocal(context));
  }
}
