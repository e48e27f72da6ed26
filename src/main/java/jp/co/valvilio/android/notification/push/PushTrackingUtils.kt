/*
 * Derives a tracking ID for a push message from its data and wraps such an ID in an analytics
 * event. Explicit identifiers are preferred, with a fallback to a SHA-256 hex hash of the message
 * or title text.
 */
package jp.co.valvilio.android.notification.push

import androidx.annotation.VisibleForTesting

import com.valvilio.tech.mobile.analytics.Event

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

import jp.co.valvilio.ichiba.logger.Logger

object PushTrackingUtils {

    /**
     * The ID is stored under tracking_id in the event's info map.
     */
    fun buildTrackingEvent(trackingId: String): Event {
        val eventInfo: MutableMap<String, Any> = HashMap()
        eventInfo["tracking_id"] = trackingId
        return Event("_rem_push_notify", eventInfo)
    }

    /**
     * Determines a push notification's tracking ID from its data.
     */
    fun getTrackingId(data: Map<String, String?>?): String? {
        var trackingId: String? = null
        // Null or empty data gives null.
        if (data != null && !data.isEmpty()) {
            // Keys are tried in order and the first non-null one wins. For example,
            // {notification_id=42, message=hi} gives nid:42, because rid is absent.
            when {
                data["rid"] != null -> trackingId = "rid:" + data["rid"]
                data["notification_id"] != null ->
                    trackingId = "nid:" + data["notification_id"]
                data["message"] != null -> {
                    val hash = sha256(data["message"])
                    if (hash != null) {
                        trackingId = "msg:$hash"
                    }
                }
                else -> {
                    // A missing title makes sha256 return null, so the ID stays null.
                    val hash = sha256(data["title"])
                    if (hash != null) {
                        trackingId = "title:$hash"
                    }
                }
            }
        }
        return trackingId
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sha256(value: String?): String? {
        return try {
            value?.let {
                val md = MessageDigest.getInstance("SHA-256")
                val hashBytes = md.digest(value.toByteArray(Charset.forName("utf-8")))
                val hexStringBuffer = StringBuilder()
                for (hashByte in hashBytes) {
                    // Masking with 0xff maps a negative byte into 0..255. For example, byte 10
                    // gives "a", padded to "0a", so the 32-byte digest always yields 64 hex
                    // characters.
                    val hex = Integer.toHexString(hashByte.toInt() and 0xff)

                    if (hex.length == 1) {
                        hexStringBuffer.append('0')
                    }
                    hexStringBuffer.append(hex)
                }
                hexStringBuffer.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            Logger.logThrowable(e, "SHA-256 not available, aborting hash")
            null
        }
    }
}
