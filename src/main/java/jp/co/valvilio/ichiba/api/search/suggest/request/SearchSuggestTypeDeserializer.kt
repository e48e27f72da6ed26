/*
 * Gson deserializer that chooses the concrete SearchSuggestDataType subclass from a JSON object's
 * first key, then decodes that key's value as that subclass through the context. It returns null
 * when the context is missing, the element is not an object, the object has no keys, the key
 * matches no SearchSuggestResultType apiValue, or decoding throws.
 */
package jp.co.valvilio.ichiba.api.search.suggest.request

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestDataType
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestResultType

class SearchSuggestTypeDeserializer : JsonDeserializer<SearchSuggestDataType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SearchSuggestDataType? {
        if (context == null) {
            return null
        }

        // A JSON null, an array or a primitive yields null here.
        val jsonObj = json as? JsonObject ?: return null

        // Only the first key is examined, and any further keys in the object are ignored.
        val dataKey = jsonObj.keySet()?.firstOrNull() ?: return null

        // runCatching turns any exception from the nested deserialize into null instead of letting
        // it propagate.
        return runCatching {
            when (dataKey) {
                SearchSuggestResultType.Link.apiValue -> context.deserialize<SearchSuggestDataType>(
                    jsonObj.get(dataKey),
                    SearchSuggestDataType.Link::class.java
                )

                SearchSuggestResultType.Genre.apiValue -> context.deserialize<SearchSuggestDataType>(
                    jsonObj.get(dataKey),
                    SearchSuggestDataType.Genre::class.java
                )

                SearchSuggestResultType.Keyword.apiValue -> context.deserialize<SearchSuggestDataType>(
                    jsonObj.get(dataKey),
                    SearchSuggestDataType.Keyword::class.java
                )

                else -> {
                    null
                }
            }
        }.getOrNull()
    }
}
