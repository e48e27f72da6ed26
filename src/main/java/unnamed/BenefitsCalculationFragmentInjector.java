package unnamed;

import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragment;

/**
 * Hilt_BenefitsCalculationFragment casts its component to this in order to inject
 * BenefitsCalculationFragment.
 */
public interface BenefitsCalculationFragmentInjector {
  void inject(BenefitsCalculationFragment benefitsCalculationFragment);
}
