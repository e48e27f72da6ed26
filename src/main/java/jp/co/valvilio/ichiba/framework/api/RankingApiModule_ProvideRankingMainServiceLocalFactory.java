package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a RankingMainServiceLocal that RankingApiModule.INSTANCE builds from a Context. Only
 * the Context provider is held here, so nothing is built until get() runs.
 */
public final class RankingApiModule_ProvideRankingMainServiceLocalFactory implements InstanceProvider {
  private final InstanceProvider<Context> contextProvider;

  public RankingApiModule_ProvideRankingMainServiceLocalFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingMainServiceLocal get() {
    // Each call asks the Context provider again and builds through the module again. No result is
    // kept here.
    return provideRankingMainServiceLocal(contextProvider.get());
  }

  public static RankingApiModule_ProvideRankingMainServiceLocalFactory create(
      ConvertibleProvider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingMainServiceLocalFactory(ProviderConverters.toProvider(contextProvider));
  }

  public static RankingApiModule_ProvideRankingMainServiceLocalFactory create(
      InstanceProvider<Context> contextProvider) {
    return new RankingApiModule_ProvideRankingMainServiceLocalFactory(contextProvider);
  }

  public static RankingMainServiceLocal provideRankingMainServiceLocal(Context context) {
    return NullChecks.checkNotNull(RankingApiModule.INSTANCE.provideRankingMainServiceLocal(context));
  }
}
