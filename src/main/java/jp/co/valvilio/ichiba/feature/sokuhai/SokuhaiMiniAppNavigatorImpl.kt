package jp.co.valvilio.ichiba.feature.sokuhai

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

class SokuhaiMiniAppNavigatorImpl : SokuhaiMiniAppNavigator {
    override fun createIntent(context: Context, param: WebViewNavigatorParam): Intent {
        return Intent(context, SokuhaiMiniAppActivity::class.java).apply {
            // The fragment hands the activity's intent extras to readExtras, which reads this key.
            putExtra("EXTRA_PARAM", param)
        }
    }

    // No arguments are set; the fragment reads the page to open from the activity's intent.
    override fun createFragment(): Fragment = SokuhaiMiniAppFragment()
}
