/*
 * Base for JavaScript bridge interceptors, where each subclass supplies its interfaceName.
 * parseParam turns a JSON array string into the list of its objects' "action" values. Malformed
 * input is reported to Crashlytics along with the raw payload, and an empty list is returned.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import org.json.JSONArray
import unnamed.NamedInterface

abstract class BaseWebInterfaceInterceptor : NamedInterface {

    abstract override val interfaceName: String

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @VisibleForTesting
    fun logError(jsonParams: String?, e: Exception) {
        Crashlytics.apply {
            setCustomKey("raw data", jsonParams)
            recordException(e)
        }
    }

    fun parseParam(jsonParams: String?): List<String> {
        val eventList = mutableListOf<String>()
        try {
            val jsonObjectArray = JSONArray(jsonParams)
            for (index in 0 until jsonObjectArray.length()) {
                val jsonObject = jsonObjectArray.getJSONObject(index)
                // optString returns "" when the key is missing, so '[{"action":"a"},{}]' gives
                // ["a", ""].
                val event = jsonObject.optString("action")
                eventList.add(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError(jsonParams, e)
            // Any entries parsed before the error are thrown away.
            return emptyList()
        }
        return eventList
    }
}
