/*
 * Supplies a RankingMainServiceLocal by passing a Context taken from contextProvider to
 * RankingModule.Companion.provideMainServiceLocal.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;

public final class RankingModule_Companion_ProvideRankingMainServiceLocalFactory implements Factory<RankingMainServiceLocal> {
  public Provider<Context> contextProvider;

  public static RankingMainServiceLocal provideRankingMainServiceLocal(Context context) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(RankingModule.Companion.provideMainServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingMainServiceLocal get() {
    return provideRankingMainServiceLocal(contextProvider.get());
  }
}
