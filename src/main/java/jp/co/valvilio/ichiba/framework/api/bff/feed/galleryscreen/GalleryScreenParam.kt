/*
 * Holds the gallery screen request parameters: the device type, one next-page URL per feed, and
 * the BFF version string. Device carries the string sent to the API, and parse maps such a string
 * back. Builder and edit let a caller start from an existing value, change some fields and build a
 * new one.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class GalleryScreenParam(
    val deviceType: Device = Device.Mobile,
    val nextItemUrl: String? = null,
    val nextContentUrl: String? = null,
    val nextMovieUrl: String? = null,
    val bffVersion: String = "v1",
) : Parcelable {

    public sealed class Device(public val apiValue: String) : Parcelable {
        @Parcelize
        public data object Mobile : Device("phone")

        @Parcelize
        public data object Tablet : Device("tablet")

        public companion object {
            // Unknown or missing values fall back to Mobile
            public fun parse(value: String?): Device = when (value) {
                // Example: "tablet" gives Tablet, while "phone", null or "TABLET" all reach else
                // and give Mobile, because the match is exact.
                Tablet.apiValue -> Tablet
                else -> Mobile
            }
        }
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained.
     */
    public class Builder {
        private var deviceType: Device = Device.Mobile
        private var nextItemUrl: String? = null
        private var nextContentUrl: String? = null
        private var nextMovieUrl: String? = null

        public fun deviceType(param: Device): Builder = apply { this.deviceType = param }
        public fun nextItemUrl(nextItemUrl: String?): Builder = apply { this.nextItemUrl = nextItemUrl }
        public fun nextContentUrl(nextContentUrl: String?): Builder = apply { this.nextContentUrl = nextContentUrl }
        public fun nextMovieUrl(nextMovieUrl: String?): Builder = apply { this.nextMovieUrl = nextMovieUrl }
        public fun build(): GalleryScreenParam = GalleryScreenParam(
            deviceType = deviceType,
            nextItemUrl = nextItemUrl,
            nextContentUrl = nextContentUrl,
            nextMovieUrl = nextMovieUrl
        )
    }

    /**
     * Seeds a fresh Builder with this instance's device and URLs, so a caller changes only the
     * fields it sets before build.
     */
    public fun edit(): Builder = Builder()
        .deviceType(deviceType)
        .nextItemUrl(nextItemUrl)
        .nextContentUrl(nextContentUrl)
        .nextMovieUrl(nextMovieUrl)
}
