package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.android.ads.core.api.convert.Converter
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Converters of the mission ad request: the OpenRTB request goes out as its JSON text, the bid
 * response is read with Gson.
 */
class MissionAdConverter(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type): Converter<InputStream, *> = object : Converter<InputStream, Any> {
        override fun convert(before: InputStream): Any? =
            InputStreamReader(before, Charsets.UTF_8).use { gson.fromJson<Any>(it, TypeToken.get(type).type) }
    }

    override fun requestBodyConverter(type: Type): Converter<*, String> = object : Converter<JSONObject, String> {
        override fun convert(before: JSONObject): String = before.toString()
    }
}
