package com.valvilio.gap.ads.mission_core.service.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import unnamed.Logger2

/**
 * Parses a fetched JSON body and hands the result, or null on a blank body or parse failure, to [callback].
 */
internal class RemoteResourceCallback(private val callback: (AppLinkUrlResponse?) -> Unit) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val jsonResourceObj = try {
            // A null, empty or whitespace-only body yields null without calling Gson.
            body?.takeIf { it.isNotBlank() }?.let {
                Gson().fromJson<AppLinkUrlResponse>(it, object : TypeToken<AppLinkUrlResponse>() {}.type)
            }
        } catch (e: Exception) {
            // Any parse exception is logged together with the raw body and becomes null.
            Logger2.d(TAG, "Convert JSON [$body] to object failed", e)
            null
        }

        // Reached on every path, so each invoke hands exactly one result to callback.
        callback.invoke(jsonResourceObj)
    }

    private companion object {
        const val TAG = "RemoteResource"
    }
}
