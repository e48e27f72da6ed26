package jp.co.valvilio.ichiba.feature.notification

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationNavigatorParam

class NotificationNavigatorImpl : NotificationNavigator {
    override fun createIntent(context: Context, param: NotificationNavigatorParam?): Intent {
        return Intent(context, NotificationActivity::class.java).apply {
            // The fragment hands the activity's intent extras to loadNavigatorParam, which reads
            // this key.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createFragment(): Fragment = NotificationFragment()
}
