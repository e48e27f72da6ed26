/*
 * Creates ShippingDetailsFragmentViewModel objects from six Provider fields. Those six are the
 * application, the in-app login manager, the member repository, a PrefectureProvider, the shipping
 * details repository and the tracker. The constructor or the static create method stores them.
 * Each call to get resolves all six and passes them to newInstance, which calls the view model
 * constructor in that order. The view model takes a PrefectureProvider rather than the
 * DefaultPrefectureProvider used by the search view models. Any change to the constructor's
 * parameters has to be mirrored in the fields, create, newInstance and get.
 */
package jp.co.valvilio.ichiba.shippingdetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository;

public final class ShippingDetailsFragmentViewModel_Factory implements Factory<ShippingDetailsFragmentViewModel> {
  /**
   * Final, like the five fields below, so the source of each dependency cannot change after
   * construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<PrefectureProvider> prefectureProviderProvider;

  public final Provider<ShippingDetailsRepository> shippingDetailsRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Only stores the six providers; nothing is resolved until get runs, and a null provider fails
   * only at that point.
   */
  public ShippingDetailsFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefectureProvider> prefectureProviderProvider,
      Provider<ShippingDetailsRepository> shippingDetailsRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.inAppLoginManagerProvider = inAppLoginManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
    this.shippingDetailsRepositoryProvider = shippingDetailsRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  public static ShippingDetailsFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefectureProvider> prefectureProviderProvider,
      Provider<ShippingDetailsRepository> shippingDetailsRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new ShippingDetailsFragmentViewModel_Factory(applicationProvider, inAppLoginManagerProvider, memberRepositoryProvider, prefectureProviderProvider, shippingDetailsRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Usable without providers when values are already resolved. The six parameter types all differ,
   * so arguments given in the wrong order do not compile.
   */
  public static ShippingDetailsFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager inAppLoginManager, MemberRepository memberRepository,
      PrefectureProvider prefectureProvider,
      ShippingDetailsRepository shippingDetailsRepository, RatTracker ratTracker) {
    return new ShippingDetailsFragmentViewModel(application, inAppLoginManager, memberRepository, prefectureProvider, shippingDetailsRepository, ratTracker);
  }

  /**
   * Calls get on each provider once per call, left to right, and returns a new view model object,
   * because newInstance always uses new.
   */
  @Override
  public ShippingDetailsFragmentViewModel get() {
    return newInstance(applicationProvider.get(), inAppLoginManagerProvider.get(), memberRepositoryProvider.get(), prefectureProviderProvider.get(), shippingDetailsRepositoryProvider.get(), ratTrackerProvider.get());
  }
}
