/*
 * Dagger factory for RecentPrefectureHelper. Each get takes a Context from contextProvider and
 * passes it to newInstance, which calls the helper's injected constructor; create only wraps the
 * provider.
 */
package jp.co.valvilio.android.prefecture.recent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPrefectureManagerDb_RecentPrefectureHelper_Factory implements Factory<RecentPrefectureManagerDb.RecentPrefectureHelper> {
  public final Provider<Context> contextProvider;

  public RecentPrefectureManagerDb_RecentPrefectureHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentPrefectureManagerDb.RecentPrefectureHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RecentPrefectureManagerDb_RecentPrefectureHelper_Factory create(Provider<Context> contextProvider) {
    return new RecentPrefectureManagerDb_RecentPrefectureHelper_Factory(contextProvider);
  }

  /**
   * The helper reads the database name and version while being constructed here, so those static
   * fields must be set before this runs.
   */
  public static RecentPrefectureManagerDb.RecentPrefectureHelper newInstance(Context context) {
    return new RecentPrefectureManagerDb.RecentPrefectureHelper(context);
  }
}
