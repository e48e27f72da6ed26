/*
 * Supplies a BookmarkMainServiceLocal by passing a Context from contextProvider to
 * BookmarkModule.Companion.provideMainServiceLocal. The static proxy method can also be called
 * directly with a Context.
 */
package jp.co.valvilio.ichiba.bookmark.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkModule_Companion_ProvideBookmarkMainServiceLocalFactory implements Factory<BookmarkMainServiceLocal> {
  // Must be set from outside because no constructor assigns it, and get() dereferences it.
  public Provider<Context> contextProvider;

  @Override
  public BookmarkMainServiceLocal get() {
    return proxyProvideBookmarkMainServiceLocal(contextProvider.get());
  }

  public static BookmarkMainServiceLocal proxyProvideBookmarkMainServiceLocal(Context context) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of reaching callers.
    return Preconditions.checkNotNull(BookmarkModule.Companion.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
