/*
 * Builds MemberInformationFragmentViewModel instances from an Application, a RatTracker and a
 * MemberRepository. Three providers are fixed at construction or through create, and each get call
 * resolves all three and passes them to newInstance, which calls the view model's constructor
 * directly. No instance is cached here, so every call yields a new view model.
 */
package jp.co.valvilio.ichiba.member.information;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;

public final class MemberInformationFragmentViewModel_Factory implements Factory<MemberInformationFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The providers are final and are not resolved here; nothing is fetched until get is called.
   */
  public MemberInformationFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Application, tracker and repository are read in that order to match the view model
   * constructor's parameters, and each call returns a new view model.
   */
  @Override
  public MemberInformationFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Creates a factory wired to the given providers without resolving them.
   */
  public static MemberInformationFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MemberInformationFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, memberRepositoryProvider);
  }

  /**
   * Allows building the view model from ready values without any providers; it adds no checks, so
   * arguments reach the constructor unchanged.
   */
  public static MemberInformationFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, MemberRepository memberRepository) {
    return new MemberInformationFragmentViewModel(application, ratTracker, memberRepository);
  }
}
