/*
 * Builds PointUpFragmentViewModel instances from four providers that are fixed when the factory is
 * constructed. Each get() call asks every provider for a value and passes the four values to
 * newInstance in constructor order. create is a static alternative to the constructor. newInstance
 * lets a caller that already holds the four objects build the view model without providers.
 */
package jp.co.valvilio.ichiba.shop.top.pointup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PointUpFragmentViewModel_Factory implements Factory<PointUpFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public PointUpFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public PointUpFragmentViewModel get() {
    // Each call invokes every provider's get() again and returns a new view model. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), loginServiceProvider.get(), memberRepositoryProvider.get());
  }

  public static PointUpFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PointUpFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, loginServiceProvider, memberRepositoryProvider);
  }

  public static PointUpFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, LoginService loginService, MemberRepository memberRepository) {
    return new PointUpFragmentViewModel(application, ratTracker, loginService, memberRepository);
  }
}
