/*
 * Describes the video platform environment as a parcelable sealed class holding two endpoints, one
 * for the ichiba service and one for the review service, and Production is its single object,
 * fixing both.
 */
package jp.co.valvilio.ichiba.framework.environment.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class VideoPlatformEnvironment(
    val ichibaService: VideoServiceEndpoint,
    val reviewService: VideoServiceEndpoint
) : Parcelable {

    /**
     * The two endpoints differ in base URL, service id and path, while their proxy settings match.
     */
    @Parcelize
    data object Production : VideoPlatformEnvironment(
        ichibaService = VideoServiceEndpoint(
            baseUrl = "https://stream.cms.shop.example",
            serviceId = 1100000001,
            path = "",
            proxyHost = "",
            proxyPort = 0
        ),
        reviewService = VideoServiceEndpoint(
            baseUrl = "https://api.cms.shop.example",
            serviceId = 1200000006,
            path = "platform",
            proxyHost = "",
            proxyPort = 0
        )
    )

}
