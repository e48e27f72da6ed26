/*
 * Obtains RankingPreferences from RankingPreferencesModule for Dagger. get() resolves an Android
 * Context from its provider and forwards it to provideRankingPreferences(), which calls the
 * module's INSTANCE and checks the result.
 */
package jp.co.valvilio.ichiba.framework.ranking;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class RankingPreferencesModule_ProvideRankingPreferencesFactory implements Factory<RankingPreferences> {
  private final Provider<Context> contextProvider;

  public RankingPreferencesModule_ProvideRankingPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankingPreferences get() {
    return provideRankingPreferences(contextProvider.get());
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new RankingPreferencesModule_ProvideRankingPreferencesFactory(contextProvider);
  }

  public static RankingPreferences provideRankingPreferences(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null is never handed
    // out as RankingPreferences.
    return Preconditions.checkNotNullFromProvides(RankingPreferencesModule.INSTANCE.provideRankingPreferences(context));
  }
}
