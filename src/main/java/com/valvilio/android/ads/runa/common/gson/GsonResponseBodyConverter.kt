/*
 * Reads a JSON response body stream into T by passing it, with the stored adapter, to
 * ConverterUtil's stream overload.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.valvilio.android.ads.core.api.convert.Converter
import java.io.InputStream

/**
 * Custom gson based implementation for [Converter]
 */
class GsonResponseBodyConverter<T>(
    private val mGson: Gson,
    private val mAdapter: TypeAdapter<T>
) : Converter<InputStream, T> {

    override fun convert(before: InputStream): T? = ConverterUtil.convert(before, mAdapter)
}
