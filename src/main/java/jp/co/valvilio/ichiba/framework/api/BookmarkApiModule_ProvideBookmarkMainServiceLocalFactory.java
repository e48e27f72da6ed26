/*
 * Hands Dagger a BookmarkMainServiceLocal that BookmarkApiModule builds from an Android Context
 * taken from a provider.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public static BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory(contextProvider);
  }

  @Override
  public BookmarkMainServiceLocal get() {
    // The Context is resolved from its provider on each call and passed straight to the module
    // method.
    return provideBookmarkMainServiceLocal(contextProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BookmarkMainServiceLocal provideBookmarkMainServiceLocal(Context context) {
    // Throws NullPointerException if the module returns null, so a null local service never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(BookmarkApiModule.INSTANCE.provideBookmarkMainServiceLocal(context));
  }
}
