/*
 * Callback that forwards affiliated terms and conditions to the item fragment, which shows them as
 * the affiliate disclaimer.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions

class TermsAndConditionsDialogRef(
    private val fragment: ItemFragment,
) : (AffiliatedTermsAndConditions) -> Unit {
    override fun invoke(p1: AffiliatedTermsAndConditions) {
        fragment.showAffiliateDisclaimer(p1)
    }
}
