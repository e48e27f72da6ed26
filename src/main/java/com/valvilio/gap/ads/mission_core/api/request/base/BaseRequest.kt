/*
 * Common base for these API requests. Every subclass gets a Gson-backed converter, installed at
 * construction, and a 30-second timeout.
 */
package com.valvilio.gap.ads.mission_core.api.request.base

import com.google.gson.GsonBuilder
import com.valvilio.android.ads.core.api.convert.Converter
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import kotlin.Pair
import java.util.concurrent.TimeUnit

abstract class BaseRequest<T, N : Any> : ConvertibleApiRequest<T, N>() {

    init {
        // Runs in the base init block, so the converter is set before any subclass initialisation
        // runs.
        setConverter(converterFactory())
    }

    override fun setTimeout(): Pair<Int, TimeUnit> = Pair(30, TimeUnit.SECONDS)

    private fun converterFactory(): Converter.Factory {
        // A default Gson with no custom settings or type adapters.
        val gson = GsonBuilder().create()
        return GsonConverterFactory(gson)
    }
}
