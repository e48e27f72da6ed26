/*
 * Holds one video service endpoint's base URL, service id, path and proxy host and port as a
 * parcelable value.
 */
package jp.co.valvilio.ichiba.framework.environment.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoServiceEndpoint(
    val baseUrl: String,
    val serviceId: Int,
    val path: String,
    val proxyHost: String,
    val proxyPort: Int
) : Parcelable
