package jp.co.valvilio.ichiba.feature.shop.pointup

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the shop's point-up page: PointUpActivity, which hosts the fragment made here and reads the
 * param from its intent's EXTRA_PARAM (PointUpFragmentViewModel.readExtras).
 */
class PointUpNavigatorImpl : PointUpNavigator {

    override fun createFragment(): Fragment = PointUpFragment()

    override fun createIntent(context: Context, param: PointUpNavigatorParam): Intent =
        Intent(context, PointUpActivity::class.java).putExtra("EXTRA_PARAM", param)
}
