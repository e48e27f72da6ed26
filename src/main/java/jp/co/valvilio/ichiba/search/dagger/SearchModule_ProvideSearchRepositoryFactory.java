/*
 * Supplies a SearchRepository to Dagger from four dependencies: a SearchServiceLocal, a
 * SearchServiceNetwork, a CookieHelper and a RatTracker. create or the constructor stores one
 * provider for each in final fields, and get() asks each provider for an instance and passes all
 * four to SearchModule.provideSearchRepository. The static provideSearchRepository method does the
 * same work for callers that already hold the four instances.
 */
package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public final Provider<SearchServiceLocal> localProvider;

  public final Provider<SearchServiceNetwork> networkProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Argument order must match the field order: local, network, cookie helper, tracker. The
   * providers are only stored here and nothing is resolved yet.
   */
  public SearchModule_ProvideSearchRepositoryFactory(Provider<SearchServiceLocal> localProvider,
      Provider<SearchServiceNetwork> networkProvider, Provider<CookieHelper> cookieHelperProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call resolves all four providers afresh, in the order local, network, cookie helper,
    // tracker, before the module method runs.
    return provideSearchRepository(localProvider.get(), networkProvider.get(), cookieHelperProvider.get(), ratTrackerProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(
      Provider<SearchServiceLocal> localProvider, Provider<SearchServiceNetwork> networkProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<RatTracker> ratTrackerProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(localProvider, networkProvider, cookieHelperProvider, ratTrackerProvider);
  }

  public static SearchRepository provideSearchRepository(SearchServiceLocal local,
      SearchServiceNetwork network, CookieHelper cookieHelper, RatTracker ratTracker) {
    return Preconditions.checkNotNull(SearchModule.provideSearchRepository(local, network, cookieHelper, ratTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
