/*
 * Turns JSON from an InputStream or a String into an object of a requested type through Gson
 * TypeAdapters. The overloads chain downward: a Class is first resolved to an adapter, using a
 * fresh default Gson when none is passed in, and the adapter then reads the text. Only the String
 * path checks that nothing follows the parsed value.
 */
package com.valvilio.android.ads.runa.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader

object ConverterUtil {

    fun <T> convert(json: InputStream, type: Class<T>): T {
        val gson = Gson()
        return convert(gson, json, type)
    }

    fun <T> convert(gson: Gson, json: InputStream, type: Class<T>): T {
        val typeAdapter = gson.getAdapter(type)
        return convert(json, typeAdapter)
    }

    fun <T> convert(target: InputStream, adapter: TypeAdapter<T>): T {
        val isReader = InputStreamReader(target)
        return adapter.fromJson(isReader.buffered())
    }

    fun <T> convert(json: String, type: Class<T>): T {
        val gson = Gson()
        return convert(gson, json, type)
    }

    fun <T> convert(gson: Gson, json: String, type: Class<T>): T {
        val typeAdapter = gson.getAdapter(type)
        return convert(gson, json, typeAdapter)
    }

    fun <T> convert(gson: Gson, json: String, adapter: TypeAdapter<T>): T {
        val reader = gson.newJsonReader(StringReader(json))
        val result = adapter.read(reader)
        // Trailing text after the first value, such as "{} {}", makes this step fail with an
        // IOException instead of silently returning the first object.
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IOException("JSON document was not fully consumed.")
        }
        return result
    }
}
