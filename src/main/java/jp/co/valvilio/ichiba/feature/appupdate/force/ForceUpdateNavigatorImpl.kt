package jp.co.valvilio.ichiba.feature.appupdate.force

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigatorParam

/**
 * Opens the forced-update page; the param goes under EXTRA_PARAM, where the page's view model
 * reads it from the activity's extras.
 */
class ForceUpdateNavigatorImpl : ForceUpdateNavigator {
    override fun createIntent(context: Context, param: ForceUpdateNavigatorParam): Intent =
        Intent(context, ForceUpdateActivity::class.java).putExtra(Navigator.EXTRA_PARAM, param)

    override fun createFragment(): Fragment = ForceUpdateFragment()
}
