package jp.co.valvilio.ichiba.feature.shop.contentpage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam

/**
 * Opens the shop's content page: ContentPageActivity, which hosts the fragment made here; the
 * fragment's view model reads the param from the activity intent's EXTRA_PARAM (loadFromExtras).
 */
class ContentPageNavigatorImpl : ContentPageNavigator {

    override fun createIntent(context: Context, param: ContentPageNavigatorParam): Intent =
        Intent(context, ContentPageActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createContentPageFragment(): Fragment = ContentPageFragment()
}
