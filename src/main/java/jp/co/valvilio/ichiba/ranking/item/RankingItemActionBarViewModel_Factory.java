/*
 * Creates RankingItemActionBarViewModel instances from an Application, a LoginService and a
 * MemberRepository, each held as a Provider fixed at construction. get() resolves the three
 * providers and calls newInstance, which invokes the view model's constructor directly.
 */
package jp.co.valvilio.ichiba.ranking.item;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingItemActionBarViewModel_Factory implements Factory<RankingItemActionBarViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public RankingItemActionBarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public RankingItemActionBarViewModel get() {
    // Because newInstance uses new, every get() returns a distinct view model; the providers are
    // read in the order application, login service, member repository.
    return newInstance(applicationProvider.get(), loginServiceProvider.get(), memberRepositoryProvider.get());
  }

  public static RankingItemActionBarViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new RankingItemActionBarViewModel_Factory(applicationProvider, loginServiceProvider, memberRepositoryProvider);
  }

  /**
   * Usable directly when the three dependencies are already resolved; they reach the constructor
   * in the same order as the parameters.
   */
  public static RankingItemActionBarViewModel newInstance(Application application,
      LoginService loginService, MemberRepository memberRepository) {
    return new RankingItemActionBarViewModel(application, loginService, memberRepository);
  }
}
