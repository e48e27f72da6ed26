/*
 * Fetches the application's own manifest metadata once at construction and reads the RAT endpoint
 * string from it on each access, falling back to an empty string when the key is missing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class AnalyticsConfig(context: Context) {
    private val metaData: Bundle?

    init {
        metaData = AppInfoHelper.getOwnApplicationInfo(context).metaData
    }

    val ratEndpoint: String
        get() = metaData!!.getString(
            RAT_ENDPOINT_KEY,
            ""
        )

    companion object {
        private const val RAT_ENDPOINT_KEY =
            "com.valvilio.tech.mobile.analytics.RATEndpoint"
    }
}
