/*
 * Holds page or screen tracking data as a map that can be rendered as JSON text, parcelled and
 * serialized. Parcelling goes through a custom Parceler: write puts each supported value into a
 * Bundle, storing JSON elements as text under prefixed keys, and create rebuilds the map from that
 * Bundle, removing the prefix. Two builder functions create instances, one seeding default fields
 * first and one not.
 */
package jp.co.valvilio.ichiba.framework.tracking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable
import jp.co.valvilio.lib.logger.Logger
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 *
 * Map of page or screen tracking data. The key is the name of the data and the value
 * is the data.
 *
 * The tracking data values currently supported
 * See [toString] for more details
 * Primitive data
 * @see Char
 * @see Number
 * @see String
 * @see Boolean
 *
 * @see JsonElement
 *
 * @param parameter Map of the tracking data
 */
@Parcelize
data class TrackingParam(val parameter: Map<String, Any>) : Parcelable, Serializable {

    /**
     * Reads the "etype" entry; a missing key or a non-String value yields null.
     */
    val eventType: String?
        get() = runCatching { parameter[Keys.EVENT_TYPE] as? String }.getOrNull()

    /**
     * Unlike HashMapParameter.build, an unsupported value never throws here, so rendering cannot
     * fail on one.
     */
    override fun toString(): String = JsonObject().apply {

        parameter.forEach { (key, value) ->
            when (value) {
                is JsonElement -> add(key, value)
                is Boolean -> addProperty(key, value)
                is Number -> addProperty(key, value)
                is Char -> addProperty(key, value)
                is String -> addProperty(key, value)
                else -> {} // unsupported types are skipped
            }
        }
    }.toString()

    internal companion object : Parceler<TrackingParam> {

        private const val JSON_ELEMENT_PREFIX = "_JsonElement_"

        override fun TrackingParam.write(dest: Parcel, flags: Int) {

            val bundle = Bundle()

            parameter.entries.forEach { entry ->

                val key = entry.key

                // Picks the Bundle setter by exact runtime type; Byte and any other unlisted type
                // are only logged, so they are missing after a parcel round trip.
                when (val param = entry.value) {

                    is JsonElement -> bundle.putString(JSON_ELEMENT_PREFIX + key, param.toString())
                    is Char -> bundle.putChar(key, param)
                    is Short -> bundle.putShort(key, param)
                    is Int -> bundle.putInt(key, param)
                    is Long -> bundle.putLong(key, param)
                    is Float -> bundle.putFloat(key, param)
                    is Double -> bundle.putDouble(key, param)
                    is String -> bundle.putString(key, param)
                    is Boolean -> bundle.putBoolean(key, param)

                    else -> Logger.w(
                        "There is a field type not yet handled, please update the implementation, $key : $param"
                    )
                }
            }

            dest.writeBundle(bundle)
        }

        override fun create(parcel: Parcel): TrackingParam {

            val bundle = parcel.readBundle(
                TrackingParam.Companion::class.java.classLoader
            )

            val map = HashMap<String, Any>()

            bundle?.keySet()?.forEach { key ->

                val value = bundle[key]

                // Null values are skipped, so such a key is simply absent from the rebuilt map.
                if (value != null) {

                    // Prefixed keys hold JSON text put there by write; removing the prefix
                    // restores the caller's key, e.g. "_JsonElement_items" becomes "items" holding
                    // the parsed element.
                    if (key.startsWith(JSON_ELEMENT_PREFIX)) {
                        map[key.removePrefix(JSON_ELEMENT_PREFIX)] = JsonParser.parseString(value as String)
                    } else {
                        map[key] = value
                    }
                }
            }

            return TrackingParam(map)
        }
    }

    private object Keys {
        const val EVENT_TYPE = "etype"
    }
}

/**
 * Sets acc, aid, client language and referrer before the caller's block runs, so the block can
 * override any of them.
 */
fun trackingParam(builder: TrackingParamBuilder.() -> Unit): TrackingParam {
    val param = TrackingParamBuilder()
    param.acc = 101
    param.aid = 1
    param.clientLanguage = TrackingState.appLocale
    param.referrer = TrackingState.latestReferrer
    param.builder()
    return param.build()
}

/**
 * Like trackingParam but without those defaults, which stay unset unless the block sets them.
 */
fun transitionTrackingParam(builder: TrackingParamBuilder.() -> Unit): TrackingParam {
    val param = TrackingParamBuilder()
    param.builder()
    return param.build()
}
