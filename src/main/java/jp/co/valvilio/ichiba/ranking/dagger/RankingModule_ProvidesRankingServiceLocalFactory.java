/*
 * Supplies a RankingServiceLocal by passing a Context to the static
 * RankingModule.provideServiceLocal. The Context provider is fixed at construction or through
 * create(), and get() reads it on every call before delegating to provideRankingServiceLocal.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;

public final class RankingModule_ProvidesRankingServiceLocalFactory implements Factory<RankingServiceLocal> {
  public final Provider<Context> contextProvider;

  public RankingModule_ProvidesRankingServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingServiceLocal get() {
    return provideRankingServiceLocal(contextProvider.get());
  }

  public static RankingModule_ProvidesRankingServiceLocalFactory create(
      Provider<Context> contextProvider) {
    return new RankingModule_ProvidesRankingServiceLocalFactory(contextProvider);
  }

  public static RankingServiceLocal provideRankingServiceLocal(Context context) {
    // The module result is returned unchanged when non-null; a null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(RankingModule.provideServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
