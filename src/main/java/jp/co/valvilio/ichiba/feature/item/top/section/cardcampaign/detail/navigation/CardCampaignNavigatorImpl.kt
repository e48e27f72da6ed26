/*
 * Builds the detail fragment and stores the param in its arguments under "EXTRA_PARAM". This is
 * the same key that CardCampaignFragmentViewModel.loadParamFromBundle reads, so both must change
 * together.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail.navigation

import android.os.Bundle
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment
import unnamed.CardCampaignDetailFragment

internal class CardCampaignNavigatorImpl : CardCampaignNavigator {
    override fun createFragment(param: CardCampaignNavigatorParam): CoreFullScreenBottomSheetDialogFragment =
        CardCampaignDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
}
