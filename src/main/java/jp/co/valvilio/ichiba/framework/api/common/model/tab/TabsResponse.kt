/*
 * Wraps the tabs array of a Gson-parsed response. A missing key leaves tabs null, not an empty
 * list.
 */
package jp.co.valvilio.ichiba.framework.api.common.model.tab

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
data class TabsResponse(
    @SerializedName("tabs")
    val tabs: List<Tab>? = null
)
