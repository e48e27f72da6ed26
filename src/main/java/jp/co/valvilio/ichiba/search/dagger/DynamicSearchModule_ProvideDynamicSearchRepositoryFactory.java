/*
 * Supplies a SearchRepository through the static DynamicSearchModule.provideSearchRepository,
 * feeding it a SearchServiceNetwork, a Context, a CookieHelper and a RatTracker taken from stored
 * providers. The providers are fixed at construction, through the constructor or create, and are
 * only read when get() is called. In get() and in the static provideDynamicSearchRepository, which
 * takes already-resolved values, a null result from the module method becomes an immediate
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.search.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;

public final class DynamicSearchModule_ProvideDynamicSearchRepositoryFactory
    implements Factory<SearchRepository> {
  public final Provider<SearchServiceNetwork> searchServiceNetworkProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public DynamicSearchModule_ProvideDynamicSearchRepositoryFactory(
      Provider<SearchServiceNetwork> searchServiceNetworkProvider,
      Provider<Context> contextProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.searchServiceNetworkProvider = searchServiceNetworkProvider;
    this.contextProvider = contextProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public SearchRepository get() {
    // Unlike the Companion variant, this calls the module's static method directly. The providers
    // are resolved here in argument order, once per call.
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchRepository(
            searchServiceNetworkProvider.get(),
            contextProvider.get(),
            cookieHelperProvider.get(),
            ratTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. The parameter order matches the fields and the order in which
   * get() passes them on.
   */
  public static DynamicSearchModule_ProvideDynamicSearchRepositoryFactory create(
      Provider<SearchServiceNetwork> searchServiceNetworkProvider,
      Provider<Context> contextProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new DynamicSearchModule_ProvideDynamicSearchRepositoryFactory(
        searchServiceNetworkProvider, contextProvider, cookieHelperProvider, ratTrackerProvider);
  }

  /**
   * Proxies {@link DynamicSearchModule#provideSearchRepository(SearchServiceNetwork, Context,
   * CookieHelper, RatTracker)}.
   */
  public static SearchRepository provideDynamicSearchRepository(
      SearchServiceNetwork searchServiceNetwork,
      Context context,
      CookieHelper cookieHelper,
      RatTracker ratTracker) {
    // Serves callers that already hold the four values, with the same null rule as get().
    return Preconditions.checkNotNull(
        DynamicSearchModule.provideSearchRepository(
            searchServiceNetwork, context, cookieHelper, ratTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
