/*
 * Dagger Factory that builds a FactoryManagerImpl from three Providers. create stores the
 * providers. Each get() call asks every provider for a value, in constructor order, and passes the
 * values to newInstance, which calls the constructor, so each get() yields a new
 * FactoryManagerImpl.
 */
package jp.co.valvilio.android.common.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class FactoryManagerImpl_Factory implements Factory<FactoryManagerImpl> {
  public final Provider<LoginService> loginServiceProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<PrefectureProvider> prefectureProviderProvider;

  public FactoryManagerImpl_Factory(
      Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefectureProvider> prefectureProviderProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
  }

  @Override
  public FactoryManagerImpl get() {
    // Nothing is cached: two get() calls give two separate instances, each built from whatever its
    // providers return at that moment.
    return newInstance(loginServiceProvider.get(), memberRepositoryProvider.get(), prefectureProviderProvider.get());
  }

  public static FactoryManagerImpl_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefectureProvider> prefectureProviderProvider) {
    return new FactoryManagerImpl_Factory(loginServiceProvider, memberRepositoryProvider, prefectureProviderProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build an instance without
   * any Provider.
   */
  public static FactoryManagerImpl newInstance(LoginService loginService,
      MemberRepository memberRepository, PrefectureProvider prefectureProvider) {
    return new FactoryManagerImpl(loginService, memberRepository, prefectureProvider);
  }
}
