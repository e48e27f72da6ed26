/*
 * Declares how callers get the card campaign detail screen: a full-screen bottom sheet dialog
 * built from a navigator param.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail.navigation

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface CardCampaignNavigator : Navigator {
    fun createFragment(param: CardCampaignNavigatorParam): CoreFullScreenBottomSheetDialogFragment
}
