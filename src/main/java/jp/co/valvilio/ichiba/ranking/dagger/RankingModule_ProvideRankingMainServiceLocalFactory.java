/*
 * Supplies a RankingMainServiceLocal through the static RankingModule.provideMainServiceLocal,
 * with the Context dependency held as a Provider fixed at construction. create() wraps the
 * provider in a new factory, and get() resolves the Context and delegates to
 * provideRankingMainServiceLocal, which rejects a null result.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;

public final class RankingModule_ProvideRankingMainServiceLocalFactory implements Factory<RankingMainServiceLocal> {
  public final Provider<Context> contextProvider;

  public RankingModule_ProvideRankingMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingMainServiceLocal get() {
    return provideRankingMainServiceLocal(contextProvider.get());
  }

  public static RankingModule_ProvideRankingMainServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RankingModule_ProvideRankingMainServiceLocalFactory(contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand, and applies the same null
   * check that get() relies on.
   */
  public static RankingMainServiceLocal provideRankingMainServiceLocal(Context context) {
    return Preconditions.checkNotNull(RankingModule.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
