/*
 * Builds a RankingServiceLocal from a Context. get() obtains the Context from its provider and
 * routes it through the static provideRankingServiceLocal, which calls the module's INSTANCE and
 * fails on null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingApiModule_ProvideRankingServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public RankingApiModule_ProvideRankingServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingServiceLocal get() {
    return provideRankingServiceLocal(contextProvider.get());
  }

  public static RankingApiModule_ProvideRankingServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingServiceLocalFactory(contextProvider);
  }

  public static RankingServiceLocal provideRankingServiceLocal(Context context) {
    // The module method's result is passed through unchanged when non-null, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RankingApiModule.INSTANCE.provideRankingServiceLocal(context));
  }
}
