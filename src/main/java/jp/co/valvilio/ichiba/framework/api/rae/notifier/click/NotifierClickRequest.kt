/*
 * Builds the string parameter map for a notifier click request from a NotifierClickParam, always
 * setting a fixed loc_id.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.click

import jp.co.valvilio.lib.extensions.putIfExists

class NotifierClickRequest(private val param: NotifierClickParam) {

    fun createRequest(): Map<String, String> {
        val map = hashMapOf<String, String>()
        map["loc_id"] = "3"
        // The safe call leaves the value null instead of producing the text "null" when
        // notificationId is null.
        map.putIfExists("id", param.notificationId?.toString())

        return map
    }
}
