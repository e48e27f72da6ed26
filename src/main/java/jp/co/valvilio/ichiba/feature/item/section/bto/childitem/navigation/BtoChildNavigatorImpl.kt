package jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemActivity
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment

/**
 * Opens a BTO child item's page: the activity gets the param under "EXTRA_PARAM", which
 * BtoChildItemFragmentViewModel.loadNavParam reads from the activity's extras.
 */
internal class BtoChildNavigatorImpl : BtoChildNavigator {

    override fun buildIntent(context: Context, param: BtoChildFragmentNavParam): Intent {
        return Intent(context, BtoChildItemActivity::class.java).putExtra("EXTRA_PARAM", param)
    }

    override fun createFragment(): CoreFragment {
        return BtoChildItemFragment()
    }
}
