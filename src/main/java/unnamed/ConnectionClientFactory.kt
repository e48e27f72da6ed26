/*
 * Builds the ConnectionClient for a Google Play services Api, handing it the context, looper,
 * client settings and both connection listeners, while the NoOptions value is accepted but not
 * passed on.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api

class ConnectionClientFactory : Api.AbstractClientBuilder<ConnectionClient, Api.ApiOptions.NoOptions>() {
    override fun buildClient(
        context: Context,
        looper: Looper,
        commonSettings: ClientSettings,
        apiOptions: Api.ApiOptions.NoOptions,
        connectedListener: ConnectionCallbacks,
        connectionFailedListener: ConnectionFailedListener
    ): ConnectionClient {
        return ConnectionClient(context, looper, commonSettings, connectedListener, connectionFailedListener)
    }
}
