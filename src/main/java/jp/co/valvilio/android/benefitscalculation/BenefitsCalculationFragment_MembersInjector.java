/*
 * Sets the three injected fields of BenefitsCalculationFragment, pointService, loginService and
 * tracker, from the providers held here. injectMembers asks each provider once per call in that
 * order and passes the value to a static helper that assigns the field directly, so the fields
 * must stay visible to this class. Each static helper can also be called alone to set one field.
 */
package jp.co.valvilio.android.benefitscalculation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BenefitsCalculationFragment_MembersInjector implements MembersInjector<BenefitsCalculationFragment> {
  public Provider<PointRateService> pointRateServiceProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<RatTracker> ratTrackerProvider;

  @Override
  public void injectMembers(BenefitsCalculationFragment instance) {
    injectPointRateService(instance, pointRateServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
  }

  /**
   * Sets the field named pointService, as recorded in the annotation.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment.pointService")
  public static void injectPointRateService(BenefitsCalculationFragment instance,
      PointRateService pointService) {
    instance.pointService = pointService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment.loginService")
  public static void injectLoginService(BenefitsCalculationFragment instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment.tracker")
  public static void injectRatTracker(BenefitsCalculationFragment instance, RatTracker tracker) {
    instance.tracker = tracker;
  }
}
