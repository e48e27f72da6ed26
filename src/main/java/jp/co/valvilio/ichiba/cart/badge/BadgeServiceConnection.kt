/*
 * Service connection with empty callbacks, used by the lifecycle observer as the handle it
 * unbinds.
 */
package jp.co.valvilio.ichiba.cart.badge

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class BadgeServiceConnection : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {

    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }

}
