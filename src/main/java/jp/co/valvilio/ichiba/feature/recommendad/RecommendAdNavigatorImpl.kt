package jp.co.valvilio.ichiba.feature.recommendad

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigatorParam

/**
 * Opens the recommended-ads list: the activity gets the param under "EXTRA_PARAM", where the
 * list's view model reads it from the activity's extras.
 */
class RecommendAdNavigatorImpl : RecommendAdNavigator {

    override fun createIntent(context: Context, param: RecommendAdNavigatorParam): Intent =
        Intent(context, RecommendAdActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createFragment(): Fragment = RecommendAdFragment()
}
