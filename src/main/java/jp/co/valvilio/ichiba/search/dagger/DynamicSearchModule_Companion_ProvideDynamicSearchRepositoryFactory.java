/*
 * Produces a SearchRepository by calling DynamicSearchModule.Companion.provideSearchRepository
 * with a SearchServiceNetwork, a Context, a CookieHelper and a RatTracker, and rejects a null
 * result. The four providers are public fields that are read only inside get(), so all of them
 * must be assigned before get() runs. The static provideDynamicSearchRepository performs the same
 * call on values passed in.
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

public final class DynamicSearchModule_Companion_ProvideDynamicSearchRepositoryFactory
    implements Factory<SearchRepository> {
  public Provider<SearchServiceNetwork> searchServiceNetworkProvider;

  public Provider<Context> contextProvider;

  public Provider<CookieHelper> cookieHelperProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public SearchRepository get() {
    // The four providers are called in argument order on each get(). A null repository throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchRepository(
            searchServiceNetworkProvider.get(),
            contextProvider.get(),
            cookieHelperProvider.get(),
            ratTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchRepository provideDynamicSearchRepository(
      SearchServiceNetwork searchServiceNetwork,
      Context context,
      CookieHelper cookieHelper,
      RatTracker ratTracker) {
    return Preconditions.checkNotNull(
        DynamicSearchModule.Companion.provideSearchRepository(
            searchServiceNetwork, context, cookieHelper, ratTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
