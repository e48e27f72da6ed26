/*
 * Declares one method that takes a HometownTaxDisclaimerPhoneFragment to inject.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.benefitscalculation.HometownTaxDisclaimerPhoneFragment;

public interface HometownTaxDisclaimerComponent {

    void inject(HometownTaxDisclaimerPhoneFragment fragment);

}
