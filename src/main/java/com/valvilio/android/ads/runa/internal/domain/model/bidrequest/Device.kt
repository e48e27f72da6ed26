package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

/**
 * Object about [com.valvilio.android.ads.runa.internal.domain.model.bidrequest.BidRequest.device]
 * in OpenRTB.
 *
 * @property ua [String]? (Optional) Browser user agent string.
 * @property geo [Geo]? (Optional) Location of the device assumed to be the user's
 * current location defined by a
 * [com.valvilio.android.ads.runa.internal.domain.model.bidrequest.Geo] object.
 * @property dnt [Int]? (Optional) Standard "Do Not Track" flag as set in the
 * header by the browser, where 0 = tracking is unrestricted, 1 = do not
 * track.
 * @property lmt [Int]? (Optional) "Limit Ad Tracking" signal commercially
 * endorsed (e.g., iOS, Android), where 0 = tracking is unrestricted, 1 =
 * tracking should be limited, utilizing commercially reasonable efforts. May
 * only be set if this information is known; otherwise field is omitted.
 * @property ip [String]? (Optional) IPv4 address closest to device.
 * @property ipv6 [String]? IP address closest to device as IPv6.
 * @property devicetype [Int]? (Optional) The general type of device. 1 = Mobile/Tablet, 2 = Personal Computer, 3 = Connected
 * Device, 4 = Set Top Box.
 * @property make [String]? (Optional) Device make as a string from a list of values
 * for
 * easier mapping to external vendors (e.g., i.e., "Apple").
 * @property model [String]? (Optional) Device model as a string from a list of values for
 * easier mapping to external vendors (e.g., i.e., "iPhone").
 * @property os [String]? (Optional) Device operating system name as a string from a list
 * of values for easier mapping to external vendors (e.g., i.e., "iOS").
 * @property osv [String]? (Optional) Device operating system version as a string from a list
 * of values for easier match to external vendors (e.g., i.e., "4").
 * @property hwv [String]? (Optional) Hardware version of the device (e.g., "5S" for iPhone
 * 5S).
 * @property h [Int]? (Optional) Physical height of the screen in pixels.
 * @property w [Int]? (Optional) Physical width of the screen in pixels.
 * @property ppi [Int]? (Optional) Screen size as pixels per linear inch.
 * @property pxratio [Float]? (Optional) The ratio of physical pixels to device independent pixels.
 * @property js [Int]?
 * (Optional) Support for JavaScript, with 0 = no support, 1 = supports.
 * @property flashver [String]? (Optional) Version of Flash supported by the browser.
 * @property language [String]? (Optional) Browser language where the language is represented using [ISO-639-1-alpha-2].
 * @property carrier [String]? (Optional) Carrier or ISP derived from the IP address where
 * values should conform to [MNC] [Mobile Network Codes], and the country should be represented as an
 * [ISO 3166-1 Alpha-3] [3166-1]
 * @property connectiontype [Int]? (Optional) Network connection type.
 * 0 for unknown, 1 for WiFi, 2 for not WiFi.
 * @property ifa [String]? (Optional) ID sanctioned for advertiser use in the clear (i.e.
 * , not hashed), "ifa" includes ODIN, Google AID [Android Advertising ID]
 * , and iOS UDID [unique device ID] etc.
 * @property didsha1 [String]? (Optional) Platform device ID of the device, hashed with SHA1.
 * @property didmd5 [String]? (Optional) Platform device ID of the device, hashed with MD5.
 * @property dpidsha1 [String]? (Optional) Hardware device ID of the device (typically the
 * device serial number) hashed with SHA1.
 * @property dpimd5 [String]? (Optional) Hardware device ID of the device (typically the
 * device serial number) hashed with MD5.
 * @property macsha1 [String]? (Optional) MAC address of the device hashed with SHA1.
 * @property macmd5 [String]? (Optional) MAC address of the device hashed with MD5.
 * @property ext [Ext]? (Optional) Placeholder for exchange-specific extensions to OpenRTB.
 */
data class Device(
    val ua: String?,
    val geo: Geo?,
    val dnt: Int?,
    val lmt: Int?,
    val ip: String?,
    val ipv6: String?,
    val devicetype: Int?,
    val make: String?,
    val model: String?,
    val os: String?,
    val osv: String?,
    val hwv: String?,
    val h: Int?,
    val w: Int?,
    val ppi: Int?,
    val pxratio: Float?,
    val js: Int?,
    val flashver: String?,
    val language: String?,
    val carrier: String?,
    val connectiontype: Int?,
    val ifa: String?,
    val didsha1: String?,
    val didmd5: String?,
    val dpidsha1: String?,
    val dpimd5: String?,
    val macsha1: String?,
    val macmd5: String?,
    val ext: Ext?
) : Serializable {
    /**
     * Ext must be Serializable because Device is, and Java serialization of a Device fails with
     * NotSerializableException when the ext object it holds cannot be serialized. A null id or a
     * null ext is allowed.
     */
    data class Ext(
        val id: String?
    ) : Serializable

    /**
     * These are plain vals rather than const vals, so Java callers reach them through getters on
     * the companion instead of as static fields. Only Int values are defined here, matching the
     * nullable Int type of connectiontype.
     */
    companion object {
        /**
         * Used for connectiontype when the network kind is unknown. It is distinct from a null
         * connectiontype, which leaves the field unset.
         */
        val CONNECTION_TYPE_OTHER = 0
        /**
         * Value 1 marks a WiFi connection, as in the connectiontype documentation above.
         */
        val CONNECTION_TYPE_WIFI = 1
        /**
         * Value 2 covers every connection that is not WiFi. It does not separate cellular
         * generations or other network kinds, so a consumer cannot recover them from it.
         */
        val CONNECTION_TYPE_NOT_WIFI = 2
    }
}
