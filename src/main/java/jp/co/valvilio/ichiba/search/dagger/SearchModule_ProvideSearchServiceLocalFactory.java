/*
 * Supplies a SearchServiceLocal to Dagger. The Context provider given to create or the constructor
 * is asked for a Context on each get(), and that Context goes to
 * SearchModule.provideSearchServiceLocal.
 */
package jp.co.valvilio.ichiba.search.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;

public final class SearchModule_ProvideSearchServiceLocalFactory implements Factory<SearchServiceLocal> {
  public final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchServiceLocal get() {
    return provideSearchServiceLocal(contextProvider.get());
  }

  public static SearchModule_ProvideSearchServiceLocalFactory create(
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; no Context is fetched until get() is called.
    return new SearchModule_ProvideSearchServiceLocalFactory(contextProvider);
  }

  public static SearchServiceLocal provideSearchServiceLocal(Context context) {
    // A null from the module method makes checkNotNull throw instead of returning.
    return Preconditions.checkNotNull(SearchModule.provideSearchServiceLocal(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
