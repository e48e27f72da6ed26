/*
 * Creates the card campaign bottom sheet and hands it the param through fragment arguments, so the
 * param is restored along with the fragment.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation

import android.os.Bundle
import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.CardCampaignFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

class CardCampaignNavigatorImpl : CardCampaignNavigator {
    override fun createFragment(param: CardCampaignNavigatorParam): CoreFullScreenBottomSheetDialogFragment {
        val cardCampaignFragment = CardCampaignFragment()
        // put data into bundle
        val bundle = Bundle().apply {
            // "EXTRA_PARAM" must match the key CardCampaignFragmentViewModel.restoreParam reads,
            // or the screen gets no campaign data.
            putParcelable("EXTRA_PARAM", param)
        }
        // set bundle extras
        cardCampaignFragment.arguments = bundle
        return cardCampaignFragment
    }
}
