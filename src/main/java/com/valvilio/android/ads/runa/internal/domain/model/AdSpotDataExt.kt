/*
 * Bundle helpers that read and write ad request settings. They turn stored JSON strings into
 * JSONObjects and collect advertiser ids from bids into the ad session. They read flags with
 * fallbacks and assemble a user parameter object from cookie, easy id and point values. Missing or
 * unreadable entries generally yield null instead of throwing.
 */
package com.valvilio.android.ads.runa.internal.domain.model

import android.os.Bundle
import com.valvilio.android.ads.core.util.checkExist
import com.valvilio.android.ads.core.util.getJSONObject
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.util.ConfigStringSource
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.Config
import com.valvilio.android.ads.runa.key.Extension
import org.json.JSONObject

/**
 * Only present, parsable entries are added. With neither, the result is an empty object.
 */
internal fun Bundle.getContentMatchingInfo(): JSONObject = JSONObject().also {
    getGenre()?.let { genre ->
        it.put(Extension.Genre.key, genre)
    }
    getTargeting()?.let { targeting ->
        it.put(Extension.Targeting.key, targeting)
    }
}

internal fun Bundle.getGenre(): JSONObject? {
    val key = Extension.Genre.key
    return if (containsKey(key)) {
        // The value must be a String of JSON. A non-String value or malformed JSON is caught and
        // gives null, as does a stored null.
        try {
            get(key)?.run { JSONObject(this as String) }
        } catch (e: Exception) {
            null
        }
    } else null
}

internal fun Bundle.getTargeting(): JSONObject? {
    val key = Extension.Targeting.key
    return if (containsKey(key)) {
        // Same rules as getGenre: non-String or malformed values give null.
        try {
            get(key)?.run { JSONObject(this as String) }
        } catch (e: Exception) {
            null
        }
    } else null
}

/**
 * Gives null when the key is absent or its value is not an integer list.
 */
internal fun Bundle.getAdvertiserIds(): Array<Int>? {
    val key = Ad.Ad_Session.Advertiser_Ids.key
    return getIntegerArrayList(key)?.toTypedArray()
}

internal fun Bundle.getAdSession(): Bundle? {
    return getBundle(Ad.Ad_Session.key)
}

/**
 * A positive advid is appended unless already listed. For example, [5] with advid 7 becomes [5,
 * 7], while advid 5 or 0 leaves [5]. A missing key gets a new list, possibly empty. A present
 * non-integer-list value is left untouched.
 */
internal fun Bundle.saveAdvertiserIds(bid: Bid) {
    val key = Ad.Ad_Session.Advertiser_Ids.key
    if (containsKey(key)) {
        getIntegerArrayList(key)?.let {
            bid.ext?.run {
                if (advid > 0 && !it.contains(advid)) {
                    it.add(advid)
                }
            }
            putIntegerArrayList(key, it)
        }
    } else {
        val advertiserIds = arrayListOf<Int>()
        bid.ext?.run {
            if (advid > 0) advertiserIds.add(advid)
        }
        putIntegerArrayList(key, advertiserIds)
    }
}

internal fun Bundle.getGeoData(): JSONObject? {
    val key = Extension.Geo.key
    return if (containsKey(key)) getJSONObject(key) else null
}

internal fun Bundle.isHardwareAccelerationEnable(): Boolean {
    val key = Config.HardwareAcceleration.key
    // Absent keys and non-Boolean values both give false.
    return (if (containsKey(key)) this[key] as? Boolean else null) ?: false
}

internal fun Bundle.getRzCookie(): JSONObject? {
    return toJSONObject<String>(Extension.Rz.key)
}

internal fun Bundle.getRpCookie(): JSONObject? {
    return toJSONObject<String>(Extension.Rp.key)
}

/**
 * Generate User Params
 */
internal fun Bundle.generateUserParams(): JSONObject? {
    // The Rp string becomes "id". Rz, the hashed easy id and rpoint go under "ext", which is
    // attached only when checkExist yields it.
    val userParams = JSONObject()

    (get(Extension.Rp.key) as? String)?.also {
        userParams.put("id", it)
    }

    val ext = JSONObject()
    (get(Extension.Rz.key) as? String)?.also {
        ext.put("rz", it)
    }

    (get(Extension.Easy_Id.key) as? String)
        ?.run { ConfigStringSource.hash(this) }
        ?.also {
            ext.put("hashedeasyid", it)
        }

    (get(Extension.Rpoint.key) as? Long)?.also {
        ext.put("rpoint", it)
    }

    ext.checkExist()?.also {
        userParams.put("ext", it)
    }

    return userParams.checkExist()
}

/**
 * Wraps the value stored under [key] into a JSON object, or returns null when the key is absent.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VALUE_TYPE> Bundle.toJSONObject(key: String): JSONObject? {
    // The cast is erased at runtime, so the value goes in as stored. Key "k" gives {"k": value}. A
    // stored null leaves the object empty, because put removes null mappings.
    return if (containsKey(key)) {
        JSONObject().apply { put(key, get(key) as VALUE_TYPE) }
    } else null
}
