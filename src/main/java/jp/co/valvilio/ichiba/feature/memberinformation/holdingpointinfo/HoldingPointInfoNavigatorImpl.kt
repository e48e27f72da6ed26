/*
 * Hands out a new HoldingPointInfoDialog each time the HoldingPointInfoNavigator is asked for its
 * fragment.
 */
package jp.co.valvilio.ichiba.feature.memberinformation.holdingpointinfo

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.HoldingPointInfoNavigator

class HoldingPointInfoNavigatorImpl : HoldingPointInfoNavigator {
    override fun createFragment(): DialogFragment {
        return HoldingPointInfoDialog()
    }
}
