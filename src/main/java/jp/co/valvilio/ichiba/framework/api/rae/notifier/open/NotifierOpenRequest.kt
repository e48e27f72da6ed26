/*
 * Builds the query map for the notifier open call from a fixed loc_id and the lastId in
 * NotifierOpenParam.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.open

class NotifierOpenRequest(private val param: NotifierOpenParam) {

    fun createRequest(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("loc_id", "3")
            put("last_id", param.lastId.toString())
        }
    }
}
