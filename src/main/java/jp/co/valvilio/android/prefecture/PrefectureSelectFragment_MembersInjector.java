/*
 * Fills the three @Inject fields of PrefectureSelectFragment. injectMembers calls get() on
 * prefectureProvider, recentPrefectureManager and adapterFactoryProvider in that order and passes
 * each result to its static setter. Callers can also use the static setters directly, one field at
 * a time.
 */
package jp.co.valvilio.android.prefecture;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;

public final class PrefectureSelectFragment_MembersInjector implements MembersInjector<PrefectureSelectFragment> {
    /**
     * All three provider fields must be set before injectMembers runs; otherwise the first null
     * one throws NullPointerException when get() is called on it.
     */
    public Provider<PrefectureProvider> prefectureProvider;
    public Provider<RecentPrefectureManager> recentPrefectureManager;
    public Provider<PrefectureAdapterFactory> adapterFactoryProvider;

    @Override
    public void injectMembers(PrefectureSelectFragment instance) {
        injectPrefectureProvider(instance, prefectureProvider.get());
        injectRecentPrefectureManager(instance,recentPrefectureManager.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
    }

    public static void injectPrefectureProvider(PrefectureSelectFragment instance,
            PrefectureProvider prefectureProvider) {
        instance.prefectureProvider = prefectureProvider;
    }

    public static void injectRecentPrefectureManager(
            PrefectureSelectFragment instance,
            RecentPrefectureManager recentPrefectureManager) {
        instance.recentPrefectureManager = recentPrefectureManager;
    }

    public static void injectAdapterFactory(PrefectureSelectFragment instance,
            PrefectureAdapterFactory factory) {
        instance.adapterFactory = factory;
    }
}
