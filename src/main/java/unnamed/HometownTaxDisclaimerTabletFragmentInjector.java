package unnamed;

import jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerTabletFragment;

/**
 * Hilt_HometownTaxDisclaimerTabletFragment casts its component to this in order to inject
 * HometownTaxDisclaimerTabletFragment.
 */
public interface HometownTaxDisclaimerTabletFragmentInjector {
  void inject(HometownTaxDisclaimerTabletFragment fragment);
}
