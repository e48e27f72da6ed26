/*
 * Builds a RankingMainServiceLocal on demand from a Context. get() pulls a Context from the
 * injected provider and passes it to the static provideRankingMainServiceLocal, which delegates to
 * the module's INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingApiModule_ProvideRankingMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public RankingApiModule_ProvideRankingMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingMainServiceLocal get() {
    // No instance is kept here, so each get() fetches the Context from the provider again and runs
    // the module method again.
    return provideRankingMainServiceLocal(contextProvider.get());
  }

  public static RankingApiModule_ProvideRankingMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingMainServiceLocalFactory(contextProvider);
  }

  public static RankingMainServiceLocal provideRankingMainServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(RankingApiModule.INSTANCE.provideRankingMainServiceLocal(context));
  }
}
