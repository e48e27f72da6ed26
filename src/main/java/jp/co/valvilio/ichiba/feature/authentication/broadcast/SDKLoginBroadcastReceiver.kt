/*
 * Publishes the user's login flag based on the received broadcast's action, then requeues the cart
 * badge refresh work so the badge follows the new login state.
 */
package jp.co.valvilio.ichiba.feature.authentication.broadcast

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.state.LoginState

@AndroidEntryPoint
class SDKLoginBroadcastReceiver : Hilt_SDKLoginBroadcastReceiver() {

    @Inject
    lateinit var loginState: LoginState

    @Inject
    lateinit var schedulerFactory: SchedulerFactory

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Any action other than the login one posts false, so every other broadcast routed here
        // counts as logged out; postValue delivers the value on the main thread later.
        loginState.isLogin.postValue(intent.action == "jp.co.valvilio.sdtd.user.APP_LOGIN")

        val badgeScheduler = schedulerFactory.get(CartBadgeRefreshScheduler::class.java)
        badgeScheduler?.requeueWork(context)
    }
}
