/*
 * Sends a POST to the configured base URL's /ad path with whatever RequestBody the caller assigns
 * to mRequest. Before sending, the sub-thread hook briefly waits for Env to mark the advertising
 * id as updated. Headers take user agent and language from the same Env data, and a Gson converter
 * set at construction handles conversion.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.api

import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import org.json.JSONObject
import rakutenads.common.RunaConfig
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AdRequest() : ConvertibleApiRequest() {
    override fun isSingleton(): Boolean = false

    init {
        setConverter(GsonConverterFactory(GsonBuilder().create()))
    }

    override fun onPreRunOnSubThread() {
        // Wait up to 10 x 50 ms for the advertising id to become available
        var timeRetry = 1
        // The loop only delays: after the tenth sleep timeRetry reaches 11, and the request goes
        // ahead even without an updated id.
        while (!Env.getData().isAdidUpdated) {
            if (timeRetry > 10) {
                break
            }
            timeRetry++
            Thread.sleep(50)
        }
        Env.getData().adid.let {
            it.toString()
        }
    }

    override fun getRequestUrl(): String {
        return "${RunaConfig.baseUrl}/ad"
    }

    override fun setMethod(): Request.Method {
        return Request.Method.POST
    }

    override fun setQueryParameters(): HashMap<String, String>? {
        return null
    }

    /**
     * mRequest is lateinit, so it must be assigned before the body is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun body(): Any = mRequest.get()

    override fun setHeader(): Header {
        val builder = Header.Builder()
        builder.add("Content-Type", "application/json; charset=utf-8")
        builder.add("Accept", "application/json;")
        builder.add("User-Agent", Env.getData().userAgent)
        builder.add("Accept-Language", Env.getData().language)
        return builder.build()
    }

    override fun setTimeout(): Pair<Int, TimeUnit> {
        return Pair(5, TimeUnit.SECONDS)
    }
    lateinit var mRequest: RequestBody<JSONObject>
}
