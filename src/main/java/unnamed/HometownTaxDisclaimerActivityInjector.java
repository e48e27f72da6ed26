package unnamed;

import jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerActivity;

/**
 * Hilt_HometownTaxDisclaimerActivity casts its component to this in order to inject
 * HometownTaxDisclaimerActivity.
 */
public interface HometownTaxDisclaimerActivityInjector {
  void inject(HometownTaxDisclaimerActivity hometownTaxDisclaimerActivity);
}
