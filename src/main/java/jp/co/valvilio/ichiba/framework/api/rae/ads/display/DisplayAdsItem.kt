/*
 * Holds one item entry that Gson fills from the JSON keys "item_code" and "url". Either field
 * stays null when its key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put into an Intent or Bundle.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayAdsItem(
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
