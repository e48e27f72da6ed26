package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a RankingServiceLocal that RankingApiModule.INSTANCE builds from a Context, which is
 * obtained anew on every get().
 */
public final class RankingApiModule_ProvideRankingServiceLocalFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  public RankingApiModule_ProvideRankingServiceLocalFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingServiceLocal get() {
    return provideRankingServiceLocal(contextProvider.get());
  }

  public static RankingApiModule_ProvideRankingServiceLocalFactory create(
      ConvertibleProvider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingServiceLocalFactory(ProviderConverters.toProvider(contextProvider));
  }

  public static RankingApiModule_ProvideRankingServiceLocalFactory create(
      InstanceProvider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingServiceLocalFactory(contextProvider);
  }

  /**
   * Direct entry for callers that already hold a Context. The module's result passes through
   * NullChecks.checkNotNull before it is returned.
   */
  public static RankingServiceLocal provideRankingServiceLocal(Context context) {
    return NullChecks.checkNotNull(RankingApiModule.INSTANCE.provideRankingServiceLocal(context));
  }
}
