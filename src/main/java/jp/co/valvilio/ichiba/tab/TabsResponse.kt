/*
 * Gson model of a tabs response; tabs stays null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.tab

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab

data class TabsResponse(
        @SerializedName("tabs")
        val tabs: List<Tab>? = null
)
