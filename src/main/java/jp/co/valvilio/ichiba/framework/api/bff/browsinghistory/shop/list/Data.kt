/*
 * Parcelable, Gson-mapped payload holding a code, a count and a list of shops, where each field
 * and each list element may be null and absent keys stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("shops")
    val shops: List<BrowsingHistoryShop?>? = null
) : Parcelable
