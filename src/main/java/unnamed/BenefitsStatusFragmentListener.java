/*
 * Callback contract through which a BenefitsStatusFragment instance is handed to whoever
 * implements it.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusFragment;

public interface BenefitsStatusFragmentListener {
    void attachFragment(BenefitsStatusFragment fragment);
}
