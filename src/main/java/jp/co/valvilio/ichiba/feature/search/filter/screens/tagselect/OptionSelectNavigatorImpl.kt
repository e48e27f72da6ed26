package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigatorParam

/**
 * Opens the option select screen: the intent carries the param as "EXTRA_PARAM", which the
 * screen's view model reads from the activity's extras; the fragment asked for is a new one.
 */
class OptionSelectNavigatorImpl : OptionSelectNavigator {
    override fun createMainFragment(): Fragment = OptionSelectFragment()

    override fun createIntent(context: Context, param: OptionSelectNavigatorParam): Intent =
        Intent(context, OptionSelectActivity::class.java).putExtra("EXTRA_PARAM", param)
}
