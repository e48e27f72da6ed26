/*
 * Factory for PrefectureProvider that pulls PrefectureProviderFileImpl from implProvider and
 * returns it through PrefectureModule.providePrefectureProvider after a null check. The file-based
 * implementation is what PrefectureProvider consumers receive.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl;

public final class PrefectureModule_ProvidesPrefectureProviderFactory implements Factory<PrefectureProvider> {
    /**
     * The factory's only dependency. It is read on every get() and never during construction.
     */
    public final Provider<PrefectureProviderFileImpl> implProvider;

    public PrefectureModule_ProvidesPrefectureProviderFactory(
            Provider<PrefectureProviderFileImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public PrefectureProvider get() {
        return proxyProvidePrefectureProvider(implProvider.get());
    }

    public static PrefectureModule_ProvidesPrefectureProviderFactory create(
            Provider<PrefectureProviderFileImpl> implProvider) {
        return new PrefectureModule_ProvidesPrefectureProviderFactory(implProvider);
    }

    public static PrefectureProvider proxyProvidePrefectureProvider(
            PrefectureProviderFileImpl prefectureProviderFileImpl) {
        // The module method returns its parameter, so NullPointerException with this message
        // occurs only if the implementation passed in is null.
        return Preconditions.checkNotNull(PrefectureModule.providePrefectureProvider(prefectureProviderFileImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
