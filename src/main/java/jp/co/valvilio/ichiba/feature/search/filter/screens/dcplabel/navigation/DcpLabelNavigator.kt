/*
 * Navigator contract for the filter info screen: it builds either an Intent that carries the
 * parameter or a Fragment with no arguments.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface DcpLabelNavigator : Navigator {
    fun createIntent(context: Context, navigatorParam: DcpLabelNavigatorParam): Intent
    fun createFragment(): Fragment
}
