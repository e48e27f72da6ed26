/*
 * Supplies a SearchHistoryDbService to Dagger by resolving a Context from the provider on each get
 * and passing it to SearchApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryDbService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchHistoryDbServiceFactory implements Factory<SearchHistoryDbService> {
  private final Provider<Context> contextProvider;

  public SearchApiModule_ProvideSearchHistoryDbServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryDbService get() {
    // Each get calls the module again; repeated calls yield the same service only if something
    // outside this factory caches it.
    return provideSearchHistoryDbService(contextProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryDbServiceFactory create(
      Provider<Context> contextProvider) {
    return new SearchApiModule_ProvideSearchHistoryDbServiceFactory(contextProvider);
  }

  public static SearchHistoryDbService provideSearchHistoryDbService(Context context) {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchHistoryDbService(context));
  }
}
