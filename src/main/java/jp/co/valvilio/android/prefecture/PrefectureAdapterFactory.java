/*
 * Creates PrefectureAdapter instances. The context, callback and selection come from the caller,
 * and the PrefectureProvider and RecentPrefectureManager come from providers that are asked on
 * each create call. Every value is checked for null: caller arguments are numbered 1 to 3 and
 * provided values 4 to 5.
 */
package jp.co.valvilio.android.prefecture;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;

public final class PrefectureAdapterFactory {
  public final Provider<PrefectureProvider> prefectureProvider;

  public final Provider<RecentPrefectureManager> recentPrefectureManagerProvider;

  @Inject
  public PrefectureAdapterFactory(Provider<PrefectureProvider> prefectureProvider, Provider<RecentPrefectureManager> recentPrefectureManagerProvider) {
    this.prefectureProvider = checkNotNull(prefectureProvider, 1);
    this.recentPrefectureManagerProvider = checkNotNull(recentPrefectureManagerProvider, 2);
  }

  public PrefectureAdapter create(Context context,
      PrefectureAdapter.PrefectureAdapterCallback callback,
      PrefectureProvider.Prefecture selectedPrefecture) {
    checkNotNull(context, 1);
    checkNotNull(callback, 2);
    checkNotNull(selectedPrefecture, 3);
    PrefectureProvider provider = checkNotNull(prefectureProvider.get(), 4);
    RecentPrefectureManager recentPrefectureManager = checkNotNull(recentPrefectureManagerProvider.get(), 5);
    return new PrefectureAdapter(context, callback, selectedPrefecture, provider, recentPrefectureManager);
  }

  /**
   * Returns reference unchanged, or throws NullPointerException that names the index. For example,
   * create(context, callback, null) fails with index 3 before either provider is asked for a
   * value.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
