/*
 * Gson model of the item-ranking response, with helpers that walk from body to rankingItemInfo and
 * return its data, its error or its item list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Each helper uses safe calls, so a missing body, info or data level yields null instead of
     * throwing.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getData(): Data? = body?.rankingItemInfo?.data

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getError(): BFFFeatureError? = body?.rankingItemInfo?.error

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getItems(): List<RankingItem?>? = body?.rankingItemInfo?.data?.items
}
