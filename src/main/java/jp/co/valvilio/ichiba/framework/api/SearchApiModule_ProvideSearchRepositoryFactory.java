/*
 * Supplies a SearchRepository backed by a SearchServiceNetwork. get pulls the network service from
 * its provider and passes it through the static provideSearchRepository to
 * SearchApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchRepositoryFactory implements Factory {
  private final Provider<SearchServiceNetwork> networkServiceProvider;

  public SearchApiModule_ProvideSearchRepositoryFactory(
      Provider<SearchServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(networkServiceProvider.get());
  }

  public static SearchApiModule_ProvideSearchRepositoryFactory create(
      Provider<SearchServiceNetwork> networkServiceProvider) {
    return new SearchApiModule_ProvideSearchRepositoryFactory(networkServiceProvider);
  }

  public static SearchRepository provideSearchRepository(SearchServiceNetwork networkService) {
    // Direct callers that already hold a network service can use this static method and skip the
    // provider. A null from the module still fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchRepository(networkService));
  }
}
