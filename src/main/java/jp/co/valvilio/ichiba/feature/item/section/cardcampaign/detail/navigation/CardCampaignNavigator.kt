/*
 * Contract for building the card campaign detail screen as a full-screen bottom sheet from its
 * navigator param.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface CardCampaignNavigator : Navigator {
    fun createFragment(param: CardCampaignNavigatorParam): CoreFullScreenBottomSheetDialogFragment
}
