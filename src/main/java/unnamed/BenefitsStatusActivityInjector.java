package unnamed;

import jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivity;

/**
 * Hilt_BenefitsStatusActivity casts its component to this in order to inject
 * BenefitsStatusActivity.
 */
public interface BenefitsStatusActivityInjector {
  void inject(BenefitsStatusActivity benefitsStatusActivity);
}
