package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a SearchRepository that the module builds from a SearchServiceNetwork.
 */
public final class SearchApiModule_ProvideSearchRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<SearchServiceNetwork> networkServiceProvider;

  public SearchApiModule_ProvideSearchRepositoryFactory(
      DependencyProvider<SearchServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Resolves the network service and asks the module again on each get(). Any reuse of one
    // instance has to come from the provider or the module.
    return provideSearchRepository(networkServiceProvider.get());
  }

  /**
   * ExternalProvider overload; its argument is wrapped by ProviderCasts.asDependencyProvider
   * before construction.
   */
  public static SearchApiModule_ProvideSearchRepositoryFactory create(
      ExternalProvider<SearchServiceNetwork> networkServiceProvider) {
    return new SearchApiModule_ProvideSearchRepositoryFactory(ProviderCasts.asDependencyProvider(networkServiceProvider));
  }

  public static SearchApiModule_ProvideSearchRepositoryFactory create(
      DependencyProvider<SearchServiceNetwork> networkServiceProvider) {
    return new SearchApiModule_ProvideSearchRepositoryFactory(networkServiceProvider);
  }

  /**
   * Static entry point that skips the provider; the result still goes through
   * ProvisionChecks.checkNotNull.
   */
  public static SearchRepository provideSearchRepository(SearchServiceNetwork networkService) {
    return ProvisionChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchRepository(networkService));
  }
}
