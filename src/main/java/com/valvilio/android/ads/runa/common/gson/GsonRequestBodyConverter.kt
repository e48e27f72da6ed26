/*
 * Serializes a request body of type T into a JSON string, using org.json for maps and JSONObjects
 * and the Gson adapter for everything else.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.valvilio.android.ads.core.api.convert.Converter
import org.json.JSONObject
import java.io.StringWriter

/**
 * Custom gson based implementation for [Converter]
 */
class GsonRequestBodyConverter<T>(
    private val mGson: Gson,
    private val mAdapter: TypeAdapter<T>
) : Converter<T, String> {

    override fun convert(
        before: T
    ): String {
        // Maps and JSONObjects skip the adapter, so Gson settings such as naming policies do not
        // apply to them.
        return when (before) {
            is HashMap<*, *> -> return JSONObject(before).toString()
            is JSONObject -> return before.toString()
            else -> {
                val sw = StringWriter()
                val jsonWriter = mGson.newJsonWriter(sw)
                mAdapter.write(jsonWriter, before)
                jsonWriter.close()
                return sw.toString()
            }
        }
    }
}
