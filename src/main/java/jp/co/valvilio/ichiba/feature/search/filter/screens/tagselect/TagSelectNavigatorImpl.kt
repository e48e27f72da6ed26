package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigatorParam

/**
 * Opens the tag select screen: the intent carries the param as "EXTRA_PARAM", which the screen's
 * view model reads from the activity's extras; the fragment asked for is a new one.
 */
class TagSelectNavigatorImpl : TagSelectNavigator {
    override fun createMainFragment(): Fragment = TagSelectFragment()

    override fun createIntent(context: Context, param: TagSelectNavigatorParam): Intent =
        Intent(context, TagSelectActivity::class.java).putExtra("EXTRA_PARAM", param)
}
