package jp.co.valvilio.ichiba.framework.ranking;

import android.content.Context;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.Singles;

public final class RankingPreferencesModule_ProvideRankingPreferencesFactory implements Provider3<RankingPreferences> {
  private final Provider3<Context> contextProvider;

  public RankingPreferencesModule_ProvideRankingPreferencesFactory(
      Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingPreferences get() {
    // The Context is fetched again on every call, so each result is built from the Context current
    // at that moment.
    return provideRankingPreferences(contextProvider.get());
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesFactory create(
      Provider4<Context> contextProvider) {
    // A Provider4 goes through Singles.wrap to fit the Provider3 field.
    return new RankingPreferencesModule_ProvideRankingPreferencesFactory(Singles.wrap(contextProvider));
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesFactory create(
      Provider3<Context> contextProvider) {
    return new RankingPreferencesModule_ProvideRankingPreferencesFactory(contextProvider);
  }

  /**
   * Static, so it works without a factory instance. The module's result passes through
   * Providers.checkNonNull before it is returned.
   */
  public static RankingPreferences provideRankingPreferences(Context context) {
    return Providers.checkNonNull(RankingPreferencesModule.INSTANCE.provideRankingPreferences(context));
  }
}
