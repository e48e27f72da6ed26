package unnamed

import android.content.ServiceConnection
import android.os.Messenger

/**
 * Declares one operation: binding a service, given a Messenger callback and a ServiceConnection.
 */
internal interface MessengerBinder {
    fun bindService(
        callback: Messenger,
        serviceConnection: ServiceConnection
    )
}
