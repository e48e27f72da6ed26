/*
 * Builds one shared Api definition from a client key and a connection factory, and exposes it to
 * Java callers as static fields and a static getter.
 */
package unnamed

import androidx.annotation.NonNull
import com.google.android.gms.common.api.Api

object DevicePerformanceApi {

    @JvmField
    val clientKey = Api.ClientKey<DevicePerformanceClient>()

    @JvmField
    val apiOptions = ConnectionClientFactory()

    /**
     * Must stay below clientKey and apiOptions, because object properties are initialized in
     * declaration order.
     */
    @JvmField
    val api: Api<*> = Api("DevicePerformance.API", apiOptions, clientKey)

    @NonNull
    @JvmStatic
    fun getApi(): Api<*> = api
}
