/*
 * Dagger Factory for the SearchManager binding. get() takes a SearchManagerImpl from implProvider
 * and passes it through SearchModule.provideSearchManager, which returns it unchanged.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.search.SearchManagerImpl;

public final class SearchModule_ProvidesSearchManagerFactory
  implements Factory<SearchManager> {
  public final Provider<SearchManagerImpl> implProvider;

  public SearchModule_ProvidesSearchManagerFactory(
      Provider<SearchManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SearchManager get() {
    return proxyProvideSearchManager(implProvider.get());
  }

  public static SearchModule_ProvidesSearchManagerFactory create(Provider<SearchManagerImpl> implProvider) {
    return new SearchModule_ProvidesSearchManagerFactory(implProvider);
  }

  public static SearchManager proxyProvideSearchManager(SearchManagerImpl impl) {
    // A null result throws NullPointerException with the message below, since the provides method
    // is not @Nullable.
    return Preconditions.checkNotNull(
        SearchModule.provideSearchManager(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
