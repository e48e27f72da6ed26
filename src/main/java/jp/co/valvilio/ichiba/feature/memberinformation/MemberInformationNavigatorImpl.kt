package jp.co.valvilio.ichiba.feature.memberinformation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigatorParam

/**
 * Opens the member information screen; the param goes under EXTRA_PARAM, where the fragment's view
 * model reads it.
 */
class MemberInformationNavigatorImpl : MemberInformationNavigator {
    override fun createIntent(context: Context, param: MemberInformationNavigatorParam): Intent =
        Intent(context, MemberInformationActivity::class.java).putExtra(Navigator.EXTRA_PARAM, param)

    override fun createFragment(): Fragment = MemberInformationFragment()
}
