package jp.co.valvilio.ichiba.feature.copyright

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.CopyrightNavigator

class CopyrightNavigatorImpl : CopyrightNavigator {
    override fun createIntent(context: Context): Intent = Intent(context, CopyrightActivity::class.java)

    override fun createFragment(): Fragment = CopyrightFragment()
}
