/*
 * Builds a RenameError from a JSON array whose first element is the code and second is the
 * message.
 */
package jp.co.valvilio.ichiba.framework.api.service.braze

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.api.www.braze.RenameError

class RenameErrorDeserializer : JsonDeserializer<RenameError> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RenameError {
        val ja = json?.asJsonArray
        // A missing or non-numeric element yields null instead of failing; for example, [42,
        // "bad"] gives (42, "bad"), while ["x"] gives (null, null).
        val errorCode = runCatching { ja?.get(0)?.asInt }.getOrNull()
        val errorMessage = runCatching { ja?.get(1)?.asString }.getOrNull()
        return RenameError(errorCode, errorMessage)
    }
}
