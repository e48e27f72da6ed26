package jp.co.valvilio.ichiba.tab

import com.google.gson.annotations.SerializedName

/**
 * tabs is null, not empty, when the JSON has no "tabs" field.
 */
data class TabsResponse(
        @SerializedName("tabs")
        val tabs: List<Tab>? = null
)
