/*
 * Supplies a PrefectureAdapterFactory built from the two provider fields, which must be set before
 * get() is called. The providers themselves are passed on, not their values, so PrefectureProvider
 * and RecentPrefectureManager are only fetched when create is called. A null field makes the
 * constructor throw with index 1 or 2.
 */
package jp.co.valvilio.android.prefecture;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;

/**
 * Factory to generate PrefectureAdapterFactory object.
 */
public final class PrefectureAdapterFactory_Factory implements Factory<PrefectureAdapterFactory> {
    public Provider<PrefectureProvider> prefectureProvider;
    public Provider<RecentPrefectureManager> recentPrefectureManagerProvider;

    @Override
    public PrefectureAdapterFactory get() {
        return newInstance(prefectureProvider, recentPrefectureManagerProvider);
    }

    public static PrefectureAdapterFactory newInstance(
            Provider<PrefectureProvider> prefectureProvider,
            Provider<RecentPrefectureManager> recentPrefectureManagerProvider) {
        return new PrefectureAdapterFactory(prefectureProvider, recentPrefectureManagerProvider);
    }

}
