/*
 * Uses one shared Gson to serve the Converter.Factory callbacks. Response converters read an
 * InputStream into the requested Type or Class, and request converters write a value as a JSON
 * string. Every converter gets the same Gson, so its adapters and settings apply in both
 * directions.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.android.ads.core.api.convert.Converter
import java.io.InputStream
import java.lang.reflect.Type

/**
 * Converter factory which creates gson based [Converter]s
 *
 */
class GsonConverterFactory(private val mGson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type): Converter<InputStream, *> {
        val adapter = mGson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(mGson, adapter)
    }

    override fun responseBodyConverter(clazz: Class<*>): Converter<InputStream, *> {
        val adapter = mGson.getAdapter(clazz)
        return GsonResponseBodyConverter(mGson, adapter)
    }

    override fun requestBodyConverter(
        type: Type
    ): Converter<*, String> {
        val adapter = mGson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(mGson, adapter)
    }
}
