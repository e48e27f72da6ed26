/*
 * Builds DefaultPrefectureProvider from three providers. get() reads a LoginService, a
 * MemberRepository and a PrefectureProvider and passes them to
 * PrefectureModule.provideDefaultPrefectureProvider, which constructs the object. The result is
 * then checked for null.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PrefectureModule_ProvideDefaultPrefectureProviderFactory implements Factory<DefaultPrefectureProvider> {
    /**
     * Providers are held rather than values, so nothing is resolved until get(). Each field is
     * final and assigned once in the constructor.
     */
    public final Provider<LoginService> loginServiceProvider;

    public final Provider<MemberRepository> memberRepositoryProvider;

    public final Provider<PrefectureProvider> prefectureProviderProvider;

    public PrefectureModule_ProvideDefaultPrefectureProviderFactory(
            Provider<LoginService> loginServiceProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefectureProvider> prefectureProviderProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.prefectureProviderProvider = prefectureProviderProvider;
    }

    @Override
    public DefaultPrefectureProvider get() {
        // Arguments are fetched left to right: login service, member repository, then prefecture
        // provider. The module method calls new, so each call here yields a new
        // DefaultPrefectureProvider unless something outside caches it.
        return proxyProvideDefaultPrefectureProvider(loginServiceProvider.get(), memberRepositoryProvider.get(), prefectureProviderProvider.get());
    }

    /**
     * Takes the three providers in the same order as the constructor and stores them unchanged in
     * a new factory.
     */
    public static PrefectureModule_ProvideDefaultPrefectureProviderFactory create(
            Provider<LoginService> loginServiceProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<PrefectureProvider> prefectureProviderProvider) {
        return new PrefectureModule_ProvideDefaultPrefectureProviderFactory(loginServiceProvider, memberRepositoryProvider, prefectureProviderProvider);
    }

    public static DefaultPrefectureProvider proxyProvideDefaultPrefectureProvider(
            LoginService loginService, MemberRepository memberRepository,
            PrefectureProvider prefectureProvider) {
        // The module method always returns a newly constructed object, and the result still passes
        // through the NullPointerException check with this message.
        return Preconditions.checkNotNull(PrefectureModule.provideDefaultPrefectureProvider(loginService, memberRepository, prefectureProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
