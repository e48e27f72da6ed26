/*
 * Supplies a BookmarkMainServiceLocal by calling the static BookmarkModule.provideMainServiceLocal
 * with a Context. create() or the constructor binds the Context provider once into a final field.
 * get() then fetches a Context on every call and routes it through
 * provideBookmarkMainServiceLocal, which can also be used directly.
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
public final class BookmarkModule_ProvideBookmarkMainServiceLocalFactory implements Factory<BookmarkMainServiceLocal> {
  public final Provider<Context> contextProvider;

  public BookmarkModule_ProvideBookmarkMainServiceLocalFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Nothing is cached: each get() calls the module method again with a fresh
  // contextProvider.get().
  @Override
  public BookmarkMainServiceLocal get() {
    return provideBookmarkMainServiceLocal(contextProvider.get());
  }

  public static BookmarkModule_ProvideBookmarkMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new BookmarkModule_ProvideBookmarkMainServiceLocalFactory(contextProvider);
  }

  public static BookmarkMainServiceLocal provideBookmarkMainServiceLocal(Context context) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(BookmarkModule.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
