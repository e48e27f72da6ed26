package com.valvilio.gap.ads.mission_core.helpers

import android.util.Base64
import com.google.gson.JsonParser
import unnamed.Logger2
import java.net.URLEncoder
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmStatic

object StringHelpers {

    /**
     * Push an unique key with current datetime for further identification.
     * @param packageName - host app package name
     * @return - base64 encoded string based from package name
     */
    @JvmStatic
    fun getAppNameHeaderString(packageName: String): String {
        // Example: package "a.b" yields "a.b-<timestamp>" before encoding, which makes each value
        // differ over time.
        val nowTime = DateHelper.createYYYYMMDDHHMMSSZ(Date())
        val appNameString = "$packageName-$nowTime"
        // NO_WRAP keeps the output on one line, which is needed for use as a header value.
        return Base64.encodeToString(appNameString.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Method for generating random UUID
     * @return - string representation of UUID
     */
    @JvmStatic
    fun getUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Helper method to convert raw string into url encoded string
     * @param stringToEncode -- input string
     */
    @JvmStatic
    fun urlEncode(stringToEncode : String): String {
        // Form encoding: a space becomes "+" and non-ASCII characters become UTF-8 percent
        // escapes.
        return URLEncoder.encode(stringToEncode, "UTF-8")
    }


    /**
     * Returns null for a null body, invalid JSON, a non-object root or a missing or non-string
     * key; parse errors are logged, never thrown.
     */
    fun getValueFromErrorBody(byteArray: ByteArray?, key: String): String? {
        var errorValue: String? = null
        byteArray?.let {
            try {
                val json = JsonParser().parse(String(it)).asJsonObject
                errorValue = json.get(key).asString
            } catch (ex: Exception) {
                Logger2.error("StringHelper", "Parsing Error", ex)
            }
        }
        return errorValue
    }
    /**
     * Retrieves the value of 'errorCode' from error by applying
     * a @JSONParser to the errorBody as a JSONObject
     * @param str -json
     */
    @JvmStatic
    fun getErrorCodeFromJson(str: String) : String {
        var errorCode = ""
        try {
            val json = JsonParser().parse(str).asJsonObject
            errorCode = json.get("errorCode").asString
        } catch (ex : Exception) {
            Logger2.error("StringHelper","Parsing error",ex)
        }
        return errorCode
    }
}
