/*
 * Carries the recommended-ad payload as Gson-mapped, Parcelable fields. Each field defaults to
 * null, so a key absent from the JSON leaves that field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.recommendadInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its entries may be null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("adList")
    val adList: List<Ad?>? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable
