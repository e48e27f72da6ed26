/*
 * Supplies RecentPrefectureManager instances to the graph: each get() pulls a
 * RecentPrefectureManagerDb from its provider and hands it to the static
 * PrefectureModule.provideRecentPrefectureManager.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb;

public final class PrefectureModule_ProvidesRecentPrefectureManagerFactory implements Factory<RecentPrefectureManager> {
    public final Provider<RecentPrefectureManagerDb> dbProvider;

    public PrefectureModule_ProvidesRecentPrefectureManagerFactory(Provider<RecentPrefectureManagerDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    /**
     * Static alternative to the constructor; both build a factory around the same db provider.
     */
    public static PrefectureModule_ProvidesRecentPrefectureManagerFactory create(Provider<RecentPrefectureManagerDb> dbProvider) {
        return new PrefectureModule_ProvidesRecentPrefectureManagerFactory(dbProvider);
    }

    public static RecentPrefectureManager provideRecentPrefectureManager(RecentPrefectureManagerDb db) {
        // Wrapping the module call in checkNotNull makes a null result fail at once with a
        // NullPointerException carrying this message, instead of being injected.
        return Preconditions.checkNotNull(PrefectureModule.provideRecentPrefectureManager(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecentPrefectureManager get() {
        return provideRecentPrefectureManager(dbProvider.get());
    }
}
