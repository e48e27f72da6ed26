/*
 * Dagger factory for RecentPrefectureManagerDb. create wraps a helper provider, and each get asks
 * that provider for a helper and passes it to newInstance, which calls the injected constructor.
 */
package jp.co.valvilio.android.prefecture.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPrefectureManagerDb_Factory implements Factory<RecentPrefectureManagerDb> {
  public final Provider<RecentPrefectureManagerDb.RecentPrefectureHelper> helperProvider;

  public RecentPrefectureManagerDb_Factory(Provider<RecentPrefectureManagerDb.RecentPrefectureHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RecentPrefectureManagerDb get() {
    // Whether successive get calls share one helper depends on the provider, not on this factory.
    return newInstance(helperProvider.get());
  }

  public static RecentPrefectureManagerDb_Factory create(Provider<RecentPrefectureManagerDb.RecentPrefectureHelper> helperProvider) {
    return new RecentPrefectureManagerDb_Factory(helperProvider);
  }

  public static RecentPrefectureManagerDb newInstance(RecentPrefectureManagerDb.RecentPrefectureHelper helper) {
    return new RecentPrefectureManagerDb(helper);
  }
}
