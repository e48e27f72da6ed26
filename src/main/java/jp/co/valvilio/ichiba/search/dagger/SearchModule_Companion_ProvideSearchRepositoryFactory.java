/*
 * Supplies a SearchRepository to Dagger, built from four collaborators: a local search service, a
 * network search service, a CookieHelper and a RatTracker. get() pulls one instance from each
 * provider field and passes them to SearchModule.Companion.provideSearchRepository, and a null
 * result is rejected.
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

public final class SearchModule_Companion_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public Provider<SearchServiceLocal> localProvider;

  public Provider<SearchServiceNetwork> networkProvider;

  public Provider<CookieHelper> cookieHelperProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public SearchRepository get() {
    // The four providers are queried left to right, so local is resolved first, then network,
    // cookie helper and tracker. All four fields must be assigned before this runs.
    return provideSearchRepository(localProvider.get(), networkProvider.get(), cookieHelperProvider.get(), ratTrackerProvider.get());
  }

  public static SearchRepository provideSearchRepository(SearchServiceLocal local,
      SearchServiceNetwork network, CookieHelper cookieHelper, RatTracker ratTracker) {
    return Preconditions.checkNotNull(SearchModule.Companion.provideSearchRepository(local, network, cookieHelper, ratTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
