/*
 * Supplies a RankingServiceLocal by calling RankingModule.Companion.provideServiceLocal with a
 * Context from contextProvider, reading that provider again on each get().
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;

public final class RankingModule_Companion_ProvidesRankingServiceLocalFactory implements Factory<RankingServiceLocal> {
  public Provider<Context> contextProvider;

  public static RankingServiceLocal provideRankingServiceLocal(Context context) {
    // Throws NullPointerException with this message if the module method returns null; otherwise
    // returns its result unchanged.
    return Preconditions.checkNotNull(RankingModule.Companion.provideServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingServiceLocal get() {
    return provideRankingServiceLocal(contextProvider.get());
  }
}
