/*
 * Supplies a SearchServiceLocal to Dagger by passing the Context from contextProvider to
 * SearchModule.Companion.provideSearchServiceLocal and refusing a null result.
 */
package jp.co.valvilio.ichiba.search.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;

public final class SearchModule_Companion_ProvideSearchServiceLocalFactory implements Factory<SearchServiceLocal> {
  /**
   * Must be assigned before get(), which dereferences it directly.
   */
  public Provider<Context> contextProvider;

  @Override
  public SearchServiceLocal get() {
    return provideSearchServiceLocal(contextProvider.get());
  }

  public static SearchServiceLocal provideSearchServiceLocal(Context context) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.Companion.provideSearchServiceLocal(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
