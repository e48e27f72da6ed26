/*
 * Response body that Gson fills from JSON and Parcelize lets Android pass in bundles; the list
 * info stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("shopBrowsingHistoryListInfo") val browsingHistoryShopListInfo: BrowsingHistoryShopListInfo? = null
) : Parcelable
